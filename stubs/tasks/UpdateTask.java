// Stand-in for the consent service's update task: not the real SDK. There is no consent server, so
// it marks the consent info ready and reports success on the main thread.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consentsdk.ConsentComponents;
import consentsdk.ConsentInfo;
import consentsdk.OnUpdateFailure;
import consentsdk.OnUpdateSuccess;

public class UpdateTask implements Runnable {
    private final ConsentComponents components;
    private final Activity activity;
    private final Object settings;
    private final OnUpdateSuccess success;
    private final OnUpdateFailure failure;
    private final int variant;
    private final boolean flag;

    public UpdateTask(ConsentComponents components, Activity activity, Object settings, OnUpdateSuccess success, OnUpdateFailure failure, int variant, boolean flag) {
        this.components = components;
        this.activity = activity;
        this.settings = settings;
        this.success = success;
        this.failure = failure;
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public void run() {
        ConsentInfo info = (ConsentInfo) components.infoProvider.get();
        synchronized (info.lock) {
            info.ready = true;
            info.pending = false;
        }
        if (success != null) {
            new Handler(Looper.getMainLooper()).post(success::onUpdateSuccess);
        }
    }
}
