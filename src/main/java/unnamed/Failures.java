package unnamed;

/**
 * Each method always throws, IllegalArgumentException or IllegalStateException, despite its void
 * return type.
 */
public abstract class Failures {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No branch matched");
    }
}
