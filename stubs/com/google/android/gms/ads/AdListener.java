package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdListener: the callback that the app overrides. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
