/*
 * Holds the settings of one camera output stream in final fields and prints them in a readable
 * toString.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public abstract class StreamConfig {
  public final Size size;
  public final int format;
  public final String cameraId;
  public final MirrorModeValue mirrorMode;
  public final DynamicRangeValue dynamicRangeProfile;
  public final StreamUseCaseValue streamUseCase;
  public final StreamUseHintValue streamUseHint;
  /**
   * sensorPixelModes is a raw List stored exactly as given; it is not copied here.
   */
  public final List sensorPixelModes;

  public StreamConfig(
      Size size,
      int format,
      String cameraId,
      MirrorModeValue mirrorMode,
      DynamicRangeValue dynamicRangeProfile,
      StreamUseCaseValue streamUseCase,
      StreamUseHintValue streamUseHint,
      List sensorPixelModes
   ) {
      this.size = size;
      this.format = format;
      this.cameraId = cameraId;
      this.mirrorMode = mirrorMode;
      this.dynamicRangeProfile = dynamicRangeProfile;
      this.streamUseCase = streamUseCase;
      this.streamUseHint = streamUseHint;
      this.sensorPixelModes = sensorPixelModes;
   }

   @Override
   public final String toString() {
      // A null cameraId prints as null; otherwise the text shown comes from CameraIdNames.
      Object cameraName = this.cameraId == null ? "null" : CameraIdNames.nameOf(this.cameraId);
      // format is printed through StreamFormatNames rather than as a raw int. timestampBase is
      // always written as null because no field holds it, and the remaining fields print through
      // their own toString.
      return "Config(size=" + this.size + ", format=" + StreamFormatNames.nameOf(this.format) + ", camera=" + cameraName + ", mirrorMode=" + this.mirrorMode + ", timestampBase=null, dynamicRangeProfile=" + this.dynamicRangeProfile + ", streamUseCase=" + this.streamUseCase + ", streamUseHint=" + this.streamUseHint + ", sensorPixelModes=" + this.sensorPixelModes + ')';
   }
}
