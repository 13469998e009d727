/*
 * Dismisses the dialog whose button was pressed for variants 0 to 2; any other variant ignores the
 * press.
 */
package app.welmevia.events;

import android.content.DialogInterface;

/** Dialog button listener that closes the dialog. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DismissClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                // Other variants leave any closing to the dialog itself.
                return;
        }
    }
}
