/*
 * Builds a display name from a camera id, for example "0" becomes "Camera 0".
 */
package unnamed;

public abstract class CameraIdNames {
    public static String nameOf(String cameraId) {
        return "Camera " + cameraId;
    }
}
