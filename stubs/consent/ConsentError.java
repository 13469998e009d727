// Stand-in for the consent service's error: not the real SDK; only the members this app calls.
package consent;

public class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /** The error as handed to a form callback; this stand-in has one error type. */
    public ConsentError toFormError() {
        return this;
    }

    @Override
    public String toString() {
        return "ConsentError(" + code + "): " + message;
    }
}
