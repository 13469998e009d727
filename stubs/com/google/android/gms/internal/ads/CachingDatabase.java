// Stand-in for the ad SDK's caching database handle: not the real SDK; the app only passes it on.
package com.google.android.gms.internal.ads;

public class CachingDatabase {
}
