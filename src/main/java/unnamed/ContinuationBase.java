/*
 * Runs one step of a suspending function per resume and forwards the step's end to the completion.
 */
package unnamed;

/**
 * A frame of a suspending function: each resume runs invokeSuspend, and an outcome that is not
 * SUSPENDED, or a failure it throws, goes on to the completion.
 */
public abstract class ContinuationBase implements Resumable {
    public final Resumable completion;

    public ContinuationBase(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // SUSPENDED means invokeSuspend arranged a later resume, so nothing is forwarded now.
            if (outcome == ContinuationUtils.SUSPENDED) {
                return;
            }
        } catch (Throwable error) {
            // Any Throwable from the step, including an Error, is wrapped in a Failure instead of
            // escaping to the resumer.
            outcome = new Failure(error);
        }
        completion.resumeWith(outcome);
    }
}
