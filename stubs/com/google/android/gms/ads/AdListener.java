// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt): it serves no ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
