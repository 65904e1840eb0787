/*
 * Drives FutureAwaiter and SuspendingTask with futures that the test completes by hand, and
 * records every resumption in the shared resumed list. A finished future must answer at once,
 * returning its value or throwing its failure, without resuming anything. A pending future must
 * return ContinuationUtils.SUSPENDED and later resume through the callback. TestFuture runs its
 * listeners on the completing thread, so each check right after set, setException or cancel
 * already sees the resumption.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class CoroutinesTest {

    /**
     * A future that the test completes; its listeners run inline, as InlineExecutor runs them.
     */
    static final class TestFuture extends FutureTask<Object> implements ObservableFuture {
        /**
         * Kept in registration order, so cancellingTheWaiterCancelsTheFuture can take the first
         * entry as the awaiter's TaskRunnable.
         */
        final List<Runnable> listeners = new ArrayList<>();

        TestFuture() {
            super(() -> null);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            listeners.add(listener);
            // A listener added after completion runs at once, because done() has already fired and
            // will not fire again; the executor argument is ignored either way.
            if (isDone()) {
                listener.run();
            }
        }

        @Override
        protected void done() {
            // FutureTask calls done() once, on set, setException or cancel, so every listener
            // registered by then runs on the completing thread.
            listeners.forEach(Runnable::run);
        }

        @Override
        public void set(Object value) {
            super.set(value);
        }

        @Override
        public void setException(Throwable failure) {
            super.setException(failure);
        }
    }

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list.
     */
    private final List<Object> resumed = new ArrayList<>();

    @Test
    public void finishedFutureGivesItsValueOrItsCause() {
        TestFuture done = new TestFuture();
        done.set("value");
        assertEquals("value", FutureAwaiter.await(done, resumed::add));

        IllegalStateException cause = new IllegalStateException("failed");
        TestFuture failed = new TestFuture();
        failed.setException(cause);
        try {
            FutureAwaiter.await(failed, resumed::add);
            fail();
        } catch (IllegalStateException e) {
            assertSame(cause, e);
        }

        TestFuture noCause = new TestFuture();
        // FutureTask stores the null as the failure, so the awaiter sees a failed future with no
        // cause and must throw MissingValueException instead.
        noCause.setException(null);
        try {
            FutureAwaiter.await(noCause, resumed::add);
            fail();
        } catch (MissingValueException expected) {
        }
        assertTrue(resumed.isEmpty());
    }

    @Test
    public void pendingFutureSuspendsThenResumes() {
        TestFuture future = new TestFuture();
        assertSame(ContinuationUtils.SUSPENDED, FutureAwaiter.await(future, resumed::add));
        future.set("later");
        assertEquals(List.of("later"), resumed);

        IllegalStateException cause = new IllegalStateException("failed");
        TestFuture failing = new TestFuture();
        FutureAwaiter.await(failing, resumed::add);
        failing.setException(cause);
        // Index 1 is used because the first entry is "later"; a failure resumes with a
        // Resumable.Failure that holds the exact cause.
        assertSame(cause, ((Resumable.Failure) resumed.get(1)).exception);
    }

    @Test
    public void cancellingTheWaiterCancelsTheFuture() {
        TestFuture future = new TestFuture();
        FutureAwaiter.await(future, resumed::add);
        ((TaskRunnable) future.listeners.get(0)).waiter.cancel();
        // The future's done() then resumes the caller exactly once, with a failure wrapping
        // CancellationException.
        assertTrue(future.isCancelled());
        assertEquals(1, resumed.size());
        assertTrue(((Resumable.Failure) resumed.get(0)).exception instanceof CancellationException);
    }

    @Test
    public void suspendingTaskFinishesThroughItsContinuation() {
        TestFuture future = new TestFuture();
        ContinuationBase completion = new ContinuationBase(resumed::add) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        assertSame(ContinuationUtils.SUSPENDED, SuspendingTask.execute(new SuspendingTask(future), completion));
        // Nothing resumes before the future completes; set then carries the result through the
        // task's continuation to this completion.
        assertTrue(resumed.isEmpty());
        future.set("done");
        assertEquals(List.of("done"), resumed);
    }
}
