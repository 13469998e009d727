/*
 * Declares three methods, one of which receives an AdEvent.
 */
package com.google.android.gms.internal.ads;

import adsclient.AdEvent;

public interface Il {
    void a();
    void b(AdEvent event);
    void h();
}
