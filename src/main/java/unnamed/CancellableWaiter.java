/*
 * Guards the outcome and the suspended flag with the object's lock, so getResult and the
 * completing calls agree on which of them reaches the delegate. Whichever of getResult or complete
 * runs second decides: an early outcome is kept for getResult, and a late one is passed to the
 * delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stands between a suspending call and its continuation: an outcome that arrives before getResult
 * is returned from it, a later one resumes the delegate. Only the first outcome counts.
 */
public final class CancellableWaiter implements Resumable {
    private static final Object PENDING = new Object();

    public final Resumable delegate;
    private Object outcome = PENDING;
    private boolean suspended;
    /**
     * Set and read on different threads outside the lock, hence volatile; a handler set after
     * cancellation is never run.
     */
    private volatile Runnable onCancellation;

    /**
     * mode is the resume mode of the call site; this waiter has only the one.
     */
    public CancellableWaiter(int mode, Resumable delegate) {
        this.delegate = delegate;
    }

    public void invokeOnCancellation(Runnable handler) {
        onCancellation = handler;
    }

    /**
     * The value when already resumed (a failure is thrown), else SUSPENDED.
     */
    public Object getResult() {
        Object result;
        synchronized (this) {
            if (outcome == PENDING) {
                suspended = true;
                return ContinuationUtils.SUSPENDED;
            }
            result = outcome;
        }
        return Failure.valueOrThrow(result);
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    /**
     * Resumes with a CancellationException and runs the cancellation handler, unless an outcome
     * came first.
     */
    public void cancel() {
        // The handler is read before completing, and it runs only when this cancel supplied the
        // first outcome.
        Runnable handler = onCancellation;
        if (complete(new Failure(new CancellationException())) && handler != null) {
            handler.run();
        }
    }

    private boolean complete(Object result) {
        synchronized (this) {
            if (outcome != PENDING) {
                return false;
            }
            outcome = result;
            if (!suspended) {
                return true;
            }
        }
        // The delegate is resumed outside the lock, so it never runs while holding it.
        delegate.resumeWith(result);
        return true;
    }
}
