#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that the dependency plugin copied, puts their
# classes into target/classes, and makes R and the resource APK with aapt. Robolectric finds the
# APK, manifest and assets through test_config.properties.
set -e
cd target
mkdir -p classes test-classes/com/android/tools r
res=()
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$a")")
  [ ! -f "$d/classes.jar" ] || (cd classes && jar xf "../$d/classes.jar")
  [ ! -d "$d/res" ] || res+=(-S "target/$d/res")
done
cd ..
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk -J target/r -m \
  --extra-packages androidx.core:androidx.fragment:androidx.recyclerview:com.bumptech.glide
printf '%s\n' "android_resource_apk=$PWD/target/app.apk" "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_merged_assets=$PWD/src/main/assets" android_custom_package=nordenex.kiss.stickers \
  > target/test-classes/com/android/tools/test_config.properties
