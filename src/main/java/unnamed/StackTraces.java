/*
 * Trims a throwable's stack trace in place and returns the same object.
 */
package unnamed;

import java.util.Arrays;

public abstract class StackTraces {
    /**
     * Drops the frames up to and including the last one of className.
     */
    public static Throwable sanitize(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // Scanning from the end finds the last frame of className: [A, B, className, D] becomes
        // [D]. With no match the trace is left as is, and a match in the final frame leaves it
        // empty.
        for (int i = trace.length - 1; i >= 0; i--) {
            if (trace[i].getClassName().equals(className)) {
                throwable.setStackTrace(Arrays.copyOfRange(trace, i + 1, trace.length));
                break;
            }
        }
        return throwable;
    }
}
