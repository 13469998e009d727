/*
 * Failure callback of the consent update: it only logs the error, so ads are not initialized from
 * this path.
 */
package handlers;

import android.util.Log;

import consent.ConsentError;

import consentsdk.OnUpdateFailure;

/** Consent update failed: logs the error. */
public final class ErrorHandler implements OnUpdateFailure {
    public final int variant;

    public ErrorHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void onUpdateFailure(ConsentError error) {
        Log.w("ErrorHandler", "Consent update failed: " + error);
    }
}
