// Stand-in for the ad SDK's debug dialog: not the real SDK; only the members this app calls.
package adtools;

import android.content.Context;

public class DebugDialog {
    public final Context context;

    public DebugDialog(Context context) {
        this.context = context;
    }
}
