/*
 * Holds one long stream use case and prints it as StreamUseCaseValue(value=…).
 */
package unnamed;

public final class StreamUseCaseValue {
    public final long value;

    public StreamUseCaseValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StreamUseCaseValue(value=" + value + ')';
    }
}
