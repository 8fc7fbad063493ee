package com.google.android.gms.ads.initialization;

/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which no served registry carries: the app only
 * initializes it, and no ad is shown.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
