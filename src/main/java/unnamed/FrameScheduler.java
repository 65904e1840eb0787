package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;

/**
 * Keeps the engine's frame period in step with the default display's refresh rate.
 */
public final class FrameScheduler {
    public long refreshPeriodNanos;
    public final Object flutterJni;

    public FrameScheduler(Context context, Object flutterJni) {
        this.flutterJni = flutterJni;
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        RefreshRateListener listener = new RefreshRateListener(this, displayManager);
        // A null handler delivers display changes on the calling thread's looper.
        displayManager.registerDisplayListener(listener, null);
        // The engine starts with the current rate, not only after the first change.
        listener.onDisplayChanged(0);
    }
}
