/*
 * Throws IllegalArgumentException with the message when the condition is false.
 */
package unnamed;

public abstract class Checks {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
