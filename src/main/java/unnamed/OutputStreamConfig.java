/*
 * Builds a StreamConfig from its eight fields with nothing added, so its text comes from
 * StreamConfig.
 */
package unnamed;

import android.util.Size;

import java.util.List;

/**
 * The plain config of one output stream.
 */
public final class OutputStreamConfig extends StreamConfig {
    public OutputStreamConfig(Size size, int format, String cameraId, MirrorModeValue mirrorMode,
                              DynamicRangeValue dynamicRangeProfile, StreamUseCaseValue streamUseCase,
                              StreamUseHintValue streamUseHint, List sensorPixelModes) {
        // No timestamp base is passed, so the tests see timestampBase=null in the text.
        super(size, format, cameraId, mirrorMode, dynamicRangeProfile, streamUseCase, streamUseHint, sensorPixelModes);
    }
}
