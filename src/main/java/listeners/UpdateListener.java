package listeners;

import adsclient.AdsInitializer;

import com.torverio.welmevia.HomeActivity;

import consent.ConsentState;

import consentsdk.OnUpdateSuccess;

/** Consent update done: initializes ads once consent is ready, if that has not happened yet. */
public final class UpdateListener implements OnUpdateSuccess {
    public final HomeActivity activity;
    public final int variant;

    public UpdateListener(HomeActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onUpdateSuccess() {
        if (ConsentState.info.isReady() && !ConsentState.adsStarted.getAndSet(true)) {
            AdsInitializer.getInstance().initialize(activity, null);
        }
    }
}
