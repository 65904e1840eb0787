/*
 * Holds a time as epoch milliseconds together with the same instant split into whole seconds and
 * nanoseconds.
 */
package j$.nio.file.attribute;

/**
 * A file time: millis since the epoch, and the same instant as seconds and nanos.
 */
public final class FileTime {
    public final long millis;
    public final Instant instant;

    public FileTime(long millis) {
        this.millis = millis;
        // floorDiv and floorMod keep nanos between 0 and 999,999,999: -1500 ms gives -2 s and
        // 500,000,000 ns, while 1500 ms gives 1 s and 500,000,000 ns.
        this.instant = new Instant(Math.floorDiv(millis, 1000L), Math.floorMod(millis, 1000L) * 1000000L);
    }

    public static final class Instant {
        public final long seconds;
        public final long nanos;

        public Instant(long seconds, long nanos) {
            this.seconds = seconds;
            this.nanos = nanos;
        }
    }
}
