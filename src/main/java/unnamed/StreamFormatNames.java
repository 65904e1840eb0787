/*
 * Names four ImageFormat constants for printing in StreamConfig's text.
 */
package unnamed;

import android.graphics.ImageFormat;

public abstract class StreamFormatNames {
    public static String nameOf(int format) {
        switch (format) {
            case ImageFormat.PRIVATE: return "PRIVATE";
            case ImageFormat.YUV_420_888: return "YUV_420_888";
            case ImageFormat.JPEG: return "JPEG";
            case ImageFormat.RAW_SENSOR: return "RAW_SENSOR";
            // Any other format prints its number, so 0x7f gives UNKNOWN(127).
            default: return "UNKNOWN(" + format + ')';
        }
    }
}
