/*
 * Awaits future as a resumable state machine. execute either starts the wait through FutureAwaiter
 * or, when re-entered with its own frame, reads the stored result. The frame's label records the
 * step, and its top bit marks a re-entry.
 */
package unnamed;

/**
 * Awaits its future: the value is execute's result, given at once or to the completion later.
 */
public final class SuspendingTask {
    public final ObservableFuture future;

    public SuspendingTask(ObservableFuture future) {
        this.future = future;
    }

    /**
     * owner supplies the future; completion is the caller's continuation, or this call's own frame
     * on re-entry.
     */
    public static Object execute(SuspendingTask owner, ContinuationBase completion) {
        SuspendingContinuation frame;
        // A frame with the label bit set is this call's own, re-entering after a resume.
        if (completion instanceof SuspendingContinuation
                && (((SuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) completion;
            // Clearing the bit restores the step: 0x80000001 becomes 1, which leads to case 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(owner, completion);
        }
        switch (frame.label) {
            case 0:
                // The label moves to 1 before awaiting, so the re-entry after a resume reads the
                // result instead of awaiting again.
                frame.label = 1;
                return FutureAwaiter.await(owner.future, frame);
            case 1:
                // A Failure stored by the resume is rethrown here; any other value is returned.
                return Resumable.Failure.valueOrThrow(frame.result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
