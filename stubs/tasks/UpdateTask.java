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
    private final OnUpdateSuccess success;

    public UpdateTask(ConsentComponents components, Activity activity, Object settings, OnUpdateSuccess success, OnUpdateFailure failure, int variant, boolean flag) {
        this.components = components;
        this.success = success;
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
