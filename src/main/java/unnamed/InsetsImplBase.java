/*
 * Keeps the platform WindowInsets it was built with; subclasses answer every inset query from it
 * and react when a root view is attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Answers inset queries from the platform's WindowInsets.
 */
public abstract class InsetsImplBase {
    public final WindowInsets platformInsets;

    public InsetsImplBase(WindowInsetsWrapper host, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public abstract void onRootViewAttached(View view);

    public abstract InsetValues getInsets(int typeMask);

    public abstract InsetValues getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);
}
