// Stand-in for the ad SDK's ad error event: not the real SDK; only the members this app calls.
package adsclient;

public class AdEvent {
    public final int code;
    public final String message;
    public final String domain;

    public AdEvent(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
