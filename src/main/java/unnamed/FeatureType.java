/*
 * Names the kinds of camera feature; only VIDEO_STABILIZATION exists.
 */
package unnamed;

public enum FeatureType {
    VIDEO_STABILIZATION
}
