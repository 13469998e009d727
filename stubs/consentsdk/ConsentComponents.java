// Stand-in for the consent service's component registry: not the real SDK; only the members this
// app calls.
package consentsdk;

import android.content.Context;

public final class ConsentComponents {
    private static ConsentComponents instance;

    public final InfoProvider infoProvider;
    public final BackgroundExecutor executor;

    private ConsentComponents() {
        this.infoProvider = new InfoProvider(new ConsentInfo(this));
        this.executor = new BackgroundExecutor();
    }

    /** The one instance of this process. */
    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
