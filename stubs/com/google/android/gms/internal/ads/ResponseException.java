// Stand-in for the ad SDK's response exception: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
