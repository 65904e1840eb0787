/*
 * Defines the continuation callback and the Failure box that carries an exception through a result
 * slot, so one Object holds either a value or an error.
 */
package unnamed;

/**
 * A continuation: resumed once with a value, or with a Failure.
 */
public interface Resumable {
    void resumeWith(Object result);

    /**
     * The outcome of a computation that threw.
     */
    final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        /**
         * Returns result, or throws the exception that a Failure carries.
         */
        public static Object valueOrThrow(Object result) {
            // Any other value, null included, passes through unchanged.
            if (result instanceof Failure) {
                throw Failure.<RuntimeException>sneakyThrow(((Failure) result).exception);
            }
            return result;
        }

        /**
         * The unchecked cast is erased, so checked exceptions leave without a throws clause. The
         * RuntimeException return type lets callers write throw so the compiler sees the path end.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
