package ui;

import android.view.View;

/** Posted work on a view; variant 4 gives a pressed card its full size back. */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int variant;

    public ViewRunnable(View view, int variant) {
        this.view = view;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (variant == 4) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
