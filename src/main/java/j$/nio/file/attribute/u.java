package j$.nio.file.attribute;

/**
 * A file time: millis since the epoch in a, and the same instant as seconds and nanos in b.
 */
public final class u {
    public final long a;
    public final Instant b;

    public u(long millis) {
        this.a = millis;
        this.b = new Instant(Math.floorDiv(millis, 1000L), Math.floorMod(millis, 1000L) * 1000000L);
    }

    public static final class Instant {
        public final long a_2;
        public final long b_2;

        public Instant(long seconds, long nanos) {
            this.a_2 = seconds;
            this.b_2 = nanos;
        }
    }
}
