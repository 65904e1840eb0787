/*
 * A callback that takes a pending task and returns a result, and that may throw.
 */
package unnamed;

public interface ThenFunction {
    Object then(PendingTask task) throws Throwable;
}
