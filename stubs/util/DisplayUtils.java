// Stand-in for the ad SDK's display helper: not the real SDK; only the members this app calls.
package util;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {
    /** Converts dp to px with the display's density. */
    public static int dpToPx(Context context, int dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return Math.round(px);
    }
}
