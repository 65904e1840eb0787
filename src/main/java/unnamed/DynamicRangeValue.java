package unnamed;

/**
 * Wraps one long; toString shows it as, for example, DynamicRangeValue(value=4).
 */
public final class DynamicRangeValue {
    public final long value;

    public DynamicRangeValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "DynamicRangeValue(value=" + value + ')';
    }
}
