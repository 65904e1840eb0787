/*
 * Holds one long stream use hint and prints it as StreamUseHintValue(value=…).
 */
package unnamed;

public final class StreamUseHintValue {
    public final long value;

    public StreamUseHintValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StreamUseHintValue(value=" + value + ')';
    }
}
