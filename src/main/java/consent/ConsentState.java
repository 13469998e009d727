package consent;

import callbacks.DefaultCallback;

import consentsdk.ConsentInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/** Consent state shared by HomeActivity and UpdateListener. */
public final class ConsentState {
    public static DefaultCallback settings;
    public static ConsentInfo info;
    /** Set once ads were initialized after consent, so that happens at most once. */
    public static final AtomicBoolean adsStarted = new AtomicBoolean();
}
