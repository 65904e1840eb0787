/*
 * Wraps platform WindowInsets in a RootWindowInsets implementation and attaches a root view when
 * one is given.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * This library's view of a window's insets.
 */
public final class WindowInsetsWrapper {
    public InsetsImplBase impl;

    /**
     * view is the root view the insets were dispatched to, or null.
     */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        WindowInsetsWrapper wrapper = new WindowInsetsWrapper();
        // impl is set before onRootViewAttached runs, since that call goes through the field.
        wrapper.impl = new RootWindowInsets(wrapper, insets);
        // With a null view the insets stay unattached, as the tests use them.
        if (view != null) {
            wrapper.impl.onRootViewAttached(view);
        }
        return wrapper;
    }
}
