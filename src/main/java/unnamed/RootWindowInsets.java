/*
 * Answers inset queries through the platformInsets held by the base class. It converts the
 * caller's type mask with InsetTypes.toPlatformMask, queries the platform insets, and converts any
 * inset values back with InsetValues.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class RootWindowInsets extends InsetsImplBase {
   /**
    * A shared constant that wraps null together with PlatformInsets.consumed().
    */
   public static final WindowInsetsWrapper EMPTY = WindowInsetsWrapper.wrap(null, PlatformInsets.consumed());

   public RootWindowInsets(WindowInsetsWrapper window, WindowInsets windowInsets) {
      super(window, windowInsets);
   }

   @Override
   public final void onRootViewAttached(View view) {
   }

   @Override
   public InsetValues getInsets(int typeMask) {
      return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatformMask(typeMask)));
   }

   @Override
   public InsetValues getInsetsIgnoringVisibility(int typeMask) {
      return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformMask(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(InsetTypes.toPlatformMask(typeMask));
   }
}
