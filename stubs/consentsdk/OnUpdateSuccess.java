// Stand-in for the consent service's update callback: not the real SDK; only the members this app calls.
package consentsdk;

public interface OnUpdateSuccess {
    void onUpdateSuccess();
}
