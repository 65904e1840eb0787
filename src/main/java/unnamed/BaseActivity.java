/*
 * Creates the engine's FlutterJNI and a FrameScheduler in onCreate, then calls
 * configureFlutterEngine. That hook does nothing unless a subclass overrides it, and it runs after
 * both fields are set.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Activity that starts the engine and hands its messenger to configureFlutterEngine.
 */
public abstract class BaseActivity extends Activity {
    public FlutterJNI flutterJni;
    public FrameScheduler frameScheduler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the activity is set up before it serves as the
        // FrameScheduler's Context.
        super.onCreate(savedInstanceState);
        flutterJni = new FlutterJNI();
        frameScheduler = new FrameScheduler(this, flutterJni);
        configureFlutterEngine(flutterJni);
    }

    /**
     * Registers the app's channels on the engine's messenger.
     */
    public void configureFlutterEngine(Messenger messenger) {
    }
}
