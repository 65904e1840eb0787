/*
 * Declares an interface with no members, passed to CameraFeature.isSupported.
 */
package unnamed;

public interface FeatureContext {
}
