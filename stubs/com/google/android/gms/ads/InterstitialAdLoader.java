// Stand-in for the ad library's interstitial: with no ad server, no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAdLoader {

    public InterstitialAdLoader(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdLoadRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
