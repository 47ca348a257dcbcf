/*
 * Stand-in for the ad SDK's AdRequest. The real SDK is served by no registry here and an ad
 * service is not rebuilt: a request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
