/*
 * Stand-in for the ad SDK's load error. The stand-in never fails a load, so nothing creates one.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
