package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int MUTABLE_FLAG;

   static {
      int mutableFlag = 0;

      // Below API 31 the value is 0, so OR-ing it adds nothing.
      MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 33554432 : mutableFlag;
   }
}
