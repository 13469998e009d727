// Stand-in for the consent service's update failure callback: not the real SDK; only the members
// this app calls.
package consentsdk;

import consent.ConsentError;

public interface OnUpdateFailure {
    void onUpdateFailure(ConsentError error);
}
