// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt): it serves no ads.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
