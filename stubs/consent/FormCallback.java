// Stand-in for the consent service's form callback: not the real SDK; only the members this app calls.
package consent;

public interface FormCallback {
    void onFailure(ConsentError error);
}
