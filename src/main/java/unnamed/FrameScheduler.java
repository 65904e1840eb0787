/*
 * Registers a RefreshRateListener with the DisplayManager and primes it once for the default
 * display. refreshPeriodNanos is public and is not assigned in this class.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Keeps the engine's frame period in step with the default display's refresh rate.
 */
public final class FrameScheduler {
    public long refreshPeriodNanos;
    public final FlutterJNI flutterJni;

    public FrameScheduler(Context context, FlutterJNI flutterJni) {
        this.flutterJni = flutterJni;
        // getSystemService(Class) needs API 23 or later.
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        // Registering the listener before the direct call below means a change that arrives just
        // after that call is still delivered.
        RefreshRateListener listener = new RefreshRateListener(this, displayManager);
        // A null handler delivers display changes on the calling thread's looper.
        displayManager.registerDisplayListener(listener, null);
        // The engine starts with the current rate, not only after the first change.
        listener.onDisplayChanged(Display.DEFAULT_DISPLAY);
    }
}
