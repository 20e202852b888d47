// Stand-in for Google's mobile ads SDK (an ad service, not rebuilt): it only names the extras' adapter.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
