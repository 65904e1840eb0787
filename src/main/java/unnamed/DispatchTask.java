/*
 * Holds an EventDispatcher and one ConnectionOutcome and, when run, calls dispatchTo with that
 * outcome; the constructor drops the index and flag it is given.
 */
package unnamed;

/**
 * Hands one outcome to the dispatcher's connection when run.
 */
public final class DispatchTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final ConnectionOutcome outcome;

    /**
     * index numbers the call site and the flag goes with it; this class serves one.
     */
    public DispatchTask(EventDispatcher dispatcher, ConnectionOutcome outcome, int index, boolean flag) {
        this.dispatcher = dispatcher;
        this.outcome = outcome;
    }

    @Override
    public final void run() {
        dispatcher.dispatchTo(outcome);
    }
}
