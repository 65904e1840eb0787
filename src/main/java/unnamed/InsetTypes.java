/*
 * Maps this library's inset bits onto the platform's WindowInsets.Type mask.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * This library's inset type bits: status bars 1, navigation bars 2, caption bar 4, ime 8, system
 * gestures 16, mandatory system gestures 32, tappable element 64, display cutout 128.
 */
public abstract class InsetTypes {
    public static int toPlatformMask(int typeMask) {
        // WindowInsets.Type needs API 30 or later, and this array's order must match the bit list
        // in the class comment.
        int[] platformTypes = {
                WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                WindowInsets.Type.captionBar(), WindowInsets.Type.ime(),
                WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(),
                WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout()
        };
        int result = 0;
        for (int i = 0; i < platformTypes.length; i++) {
            // Bit i selects platformTypes[i]: mask 9, bits 0 and 3, gives statusBars() | ime(),
            // and bits above 7 are ignored.
            if ((typeMask & (1 << i)) != 0) {
                result |= platformTypes[i];
            }
        }
        return result;
    }
}
