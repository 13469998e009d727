// Stand-in for the ad SDK's string helper: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public final class QB {
    private QB() {
    }

    /** Appends both strings to the builder and returns the whole text. */
    public static String m(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
