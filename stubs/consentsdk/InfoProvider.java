// Stand-in for the consent service's info provider: not the real SDK; only the members this app calls.
package consentsdk;

public class InfoProvider {
    private final ConsentInfo info;

    public InfoProvider(ConsentInfo info) {
        this.info = info;
    }

    /** The one ConsentInfo. */
    public Object get() {
        return info;
    }
}
