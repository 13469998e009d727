// Stand-in for the ad SDK's click-processing exception: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class ClickProcessingException extends Exception {
    public ClickProcessingException(String message) {
        super(message);
    }
}
