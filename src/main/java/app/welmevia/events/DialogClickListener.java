/*
 * Handles a dialog button press by variant. It can finish the home screen, store the index of the
 * pressed button in an AtomicInteger, or run a debug action. Any other variant opens a fixed help
 * page in the browser from the debug dialog's context.
 */
package app.welmevia.events;

import adtools.BrowserLauncher;
import adtools.DebugAction;
import adtools.DebugDialog;

import android.content.DialogInterface;
import android.net.Uri;

import com.torverio.welmevia.HomeActivity;

import java.util.concurrent.atomic.AtomicInteger;

/** Dialog button listener shared by several dialogs; {@code variant} selects the action. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public DialogClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                ((HomeActivity) this.target).finish();
                return;
            case 1:
                ((AtomicInteger) this.target).set(which);
                return;
            case 2:
                ((DebugAction) this.target).perform();
                return;
            default:
                // The default branch serves every variant above 2, so the target must be a
                // DebugDialog for any such value.
                BrowserLauncher.openUri(((DebugDialog) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
