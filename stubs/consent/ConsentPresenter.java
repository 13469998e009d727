// Stand-in for the consent service's form presenter: not the real SDK; only the members this app calls.
package consent;

import android.util.Log;

public class ConsentPresenter {
    public final ConsentForm form;
    /** The last consent:// URL handed over; there is no consent server to act on it. */
    public String lastUrl;

    public ConsentPresenter(ConsentForm form) {
        this.form = form;
    }

    public void handleConsentUrl(String url) {
        Log.d("UserMessagingPlatform", "Consent url: " + url);
        this.lastUrl = url;
    }
}
