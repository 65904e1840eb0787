/*
 * Pairs a feature's FeatureType with a check of whether a camera supports it.
 */
package unnamed;

/**
 * A camera setting that a camera may or may not support.
 */
public abstract class CameraFeature {
    public abstract boolean isSupported(CameraCapabilities camera, FeatureContext context);

    public abstract FeatureType getType();
}
