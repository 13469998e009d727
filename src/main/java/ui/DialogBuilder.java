/*
 * Collects dialog settings in a DialogParams, then turns them into an AlertDialog in one call.
 */
package ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;

/** Builds an AlertDialog from the parameters set in {@code params}. */
public class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        // Reads params at the time of the call and makes a new dialog each time, so changes made
        // after create() reach only later dialogs.
        return new AlertDialog.Builder(context)
                .setIcon(params.iconId)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
