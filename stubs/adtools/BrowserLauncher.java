// Stand-in for the ad SDK's browser helper: not the real SDK; only the members this app calls.
package adtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserLauncher {
    /** Opens the Uri with an ACTION_VIEW intent. */
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
