/*
 * Holds the state of one suspended call to a task. Each resume stores the result and runs the
 * task's execute method again with this object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingContinuation(SuspendingTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set and its lower bits are kept, before execute reads it.
        this.label = label | Integer.MIN_VALUE;
        return SuspendingTask.execute(owner, this);
    }
}
