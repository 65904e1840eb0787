/*
 * A camera feature for one stabilization mode. Its support check depends on the mode: ON and
 * PREVIEW ask the camera for the matching capability, while OFF and UNSPECIFIED always count as
 * supported.
 */
package unnamed;

import java.util.Objects;

/**
 * Represents the video stabilization feature.
 */
public final class VideoStabilizationFeature extends CameraFeature {
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;

    public final FeatureType featureType;
    public final StabilizationMode mode;

    /**
     * Creates a new video stabilization feature with the specified mode.
     */
    public VideoStabilizationFeature(StabilizationMode mode) {
        super();
        // A null mode fails here, so isSupported and toString can read mode without checking it.
        Objects.requireNonNull(mode);
        this.mode = mode;
        this.featureType = FeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public final boolean isSupported(CameraCapabilities camera, FeatureContext context) {
        switch (this.mode) {
            case ON:
                return camera.isVideoStabilizationSupported();
            case PREVIEW:
                return camera.isPreviewStabilizationSupported();
            case OFF:
            case UNSPECIFIED:
                return true;
            default:
                // This branch only runs if StabilizationMode gets a constant not handled above. If
                // that call returns, the feature reports that it is not supported.
                Failures.noWhenBranchMatched();
        }
        return false;
    }

    @Override
    public final FeatureType getType() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }
}
