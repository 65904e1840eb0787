/*
 * Cancels its future when run; cancel(false) lets a task that has already started finish instead
 * of interrupting it.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Cancels the future when its waiter is cancelled.
 */
public final class CancelAction implements Runnable {
    public final Future future;

    /**
     * index numbers the call site; this class serves one.
     */
    public CancelAction(int index, Future future) {
        this.future = future;
    }

    @Override
    public final void run() {
        future.cancel(false);
    }
}
