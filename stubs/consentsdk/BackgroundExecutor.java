// Stand-in for the consent service's background executor: not the real SDK; only the members this
// app calls.
package consentsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor implements Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "consent-update");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the one background thread. */
    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}
