/*
 * Waits on a future on behalf of a continuation, returning the value at once when the future is
 * already done. A done future that failed rethrows its cause unchecked, or a new
 * MissingValueException when the cause is null. Otherwise a cancellable waiter wraps the
 * intercepted continuation, and both a listener and a cancellation action are built around the
 * future and that waiter.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
    public static final Object await(ObservableFuture future, Resumable continuation) {
        try {
            if (future.isDone()) {
                return FutureResults.getUninterruptibly(future);
            }
        } catch (ExecutionException e) {
            // The cause is rethrown as is, even when it is a checked exception, because
            // sneakyThrow hides it from the compiler.
            if (e.getCause() != null) {
                throw FutureAwaiter.<RuntimeException>sneakyThrow(e.getCause());
            } else {
                MissingValueException missing = new MissingValueException();
                StackTraces.sanitize(missing, StackTraces.class.getName());
                throw FutureAwaiter.<RuntimeException>sneakyThrow(missing);
            }
        }

        CancellableWaiter waiter = new CancellableWaiter(1, ContinuationUtils.intercepted(continuation));

        future.addListener(new TaskRunnable(5, future, waiter), InlineExecutor.INSTANCE);

        waiter.invokeOnCancellation(new CancelAction(1, future));
        return waiter.getResult();
    }

    // Rethrows a throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
