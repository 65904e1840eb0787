/*
 * Returns the platform's shared instance of consumed insets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class PlatformInsets {
    public static WindowInsets consumed() {
        return WindowInsets.CONSUMED;
    }
}
