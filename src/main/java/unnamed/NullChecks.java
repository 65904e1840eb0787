/*
 * Guards a provided value against null and returns it unchanged otherwise.
 */
package unnamed;

public abstract class NullChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            // The message is fixed and does not name the provider.
            throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        }
        return value;
    }
}
