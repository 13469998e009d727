// Stand-in for the ad SDK's full-screen ad overlay: not the real SDK; only the members this app calls.
package overlay;

import android.app.Activity;

public class AdOverlay {
    public final Activity activity;
    /** How the overlay was closed; 0 while open. */
    public int closeState;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }
}
