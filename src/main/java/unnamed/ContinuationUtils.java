/*
 * Provides the SUSPENDED marker, compared by identity, and an intercept step that returns the
 * continuation unchanged.
 */
package unnamed;

public abstract class ContinuationUtils {
    /**
     * Returned in place of a value by a call that will resume its continuation later.
     */
    public static final Object SUSPENDED = new Object();

    /**
     * No dispatcher here: a continuation resumes on the thread that resumes it.
     */
    public static Resumable intercepted(Resumable continuation) {
        return continuation;
    }
}
