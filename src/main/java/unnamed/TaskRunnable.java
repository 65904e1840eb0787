/*
 * Runs once the future is done and hands its outcome to waiter: cancellation cancels the waiter,
 * and a value or a Failure resumes it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Hands a done future's value, failure or cancellation to the waiter.
 */
public final class TaskRunnable implements Runnable {
    public final ObservableFuture future;
    public final CancellableWaiter waiter;

    /**
     * index numbers the call site; this class serves one.
     */
    public TaskRunnable(int index, ObservableFuture future, CancellableWaiter waiter) {
        this.future = future;
        this.waiter = waiter;
    }

    @Override
    public final void run() {
        // This check comes before the read, because getting a cancelled future throws
        // CancellationException rather than ExecutionException.
        if (future.isCancelled()) {
            waiter.cancel();
            return;
        }
        Object result;
        try {
            result = FutureResults.getUninterruptibly(future);
        } catch (ExecutionException e) {
            // A failure with no cause becomes MissingValueException, so a Failure always carries a
            // Throwable.
            result = new Resumable.Failure(e.getCause() != null ? e.getCause() : new MissingValueException());
        }
        waiter.resumeWith(result);
    }
}
