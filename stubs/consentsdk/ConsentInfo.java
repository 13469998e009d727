// Stand-in for the consent service's consent information: not the real SDK; only the members this
// app calls.
package consentsdk;

public class ConsentInfo {
    public final Object lock = new Object();
    /** An update is queued and not yet done; guarded by lock. */
    public boolean pending;
    /** Consent is known, so ads may start; guarded by lock. */
    public boolean ready;
    public ConsentComponents components;

    public ConsentInfo(ConsentComponents components) {
        this.components = components;
    }

    public boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }
}
