/*
 * Keeps a renderer's frame period and the engine's refresh rate in step with the default display.
 * Only change events matter; additions and removals are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class RefreshRateListener implements DisplayManager.DisplayListener {
   public final FrameScheduler renderer;
   public final DisplayManager displayManager;

   public RefreshRateListener(FrameScheduler renderer, DisplayManager displayManager) {
      this.renderer = renderer;
      this.displayManager = displayManager;
   }

   @Override
   public final void onDisplayAdded(int displayId) {
   }

   @Override
   public final void onDisplayRemoved(int displayId) {
   }

   @Override
   public final void onDisplayChanged(int displayId) {
      // Only the default display updates the frame period.
      if (displayId == Display.DEFAULT_DISPLAY) {
         float refreshRate = this.displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRefreshRate();
         // At 60 Hz this gives 1e9 / 60, truncated to 16,666,666 ns; at 120 Hz it gives 8,333,333
         // ns.
         this.renderer.refreshPeriodNanos = (long) (1E09 / refreshRate);
         this.renderer.flutterJni.setRefreshRateFPS(refreshRate);
      }
   }
}
