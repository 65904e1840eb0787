/*
 * Reports whether a camera supports video and preview stabilization.
 */
package unnamed;

/**
 * What a camera can do, handed in by the code that checks a feature against it.
 */
public interface CameraCapabilities {
    boolean isVideoStabilizationSupported();

    boolean isPreviewStabilizationSupported();
}
