package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Blocks until a future finishes, without giving up on interrupts.
 */
public abstract class FutureResults {
    /**
     * Waits for the value through interrupts, then restores the thread's interrupt flag.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The interrupt is remembered and get is retried; ExecutionException and
                    // CancellationException still propagate.
                    interrupted = true;
                }
            }
        } finally {
            // Runs on every exit, including an exception, so callers still see the interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
