/*
 * Yields PendingIntent.FLAG_MUTABLE from API level S onward and 0 below it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int MUTABLE_FLAG;

   static {
      MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
   }
}
