// Stand-in for the ad SDK's debug menu action: not the real SDK; only the members this app calls.
package adtools;

public interface DebugAction {
    void perform();
}
