package consent;

import adsclient.OnInitComplete;

import android.util.Log;

/** Listener handed to the ad initialization: logs that it finished. */
public final class InitListener implements OnInitComplete {
    public final int variant;

    public InitListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onInitComplete() {
        Log.i("InitListener", "Ads initialized (" + variant + ")");
    }
}
