// Stand-in for the consent service's form: not the real SDK; only the members this app calls.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentForm {
    /** The callback waiting for the form's outcome; taken at most once. */
    public final AtomicReference<FormCallback> pendingCallback = new AtomicReference<>();
}
