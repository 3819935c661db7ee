package com.google.android.gms.ads.formats;

/** Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: a blank ad with a short headline. */
public class UnifiedNativeAd {
    public String getHeadline() {
        return "Ad";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
