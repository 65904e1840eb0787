package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future that runs listeners on completion, handed in by the code that awaits it.
 */
public interface ObservableFuture extends Future<Object> {
    /**
     * Runs listener on executor once the future is done, at once when it already is.
     */
    void addListener(Runnable listener, Executor executor);
}
