// Stand-in for the ad SDK's init callback: not the real SDK; only the members this app calls.
package adsclient;

public interface OnInitComplete {
    void onInitComplete();
}
