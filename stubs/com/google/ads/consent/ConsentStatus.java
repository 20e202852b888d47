// Stand-in for Google's consent library (part of an ad service, not rebuilt): no location is known.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
