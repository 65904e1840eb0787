/*
 * Holds one int mirror mode and prints it as MirrorModeValue(value=…), the form that
 * StreamConfig's text shows.
 */
package unnamed;

public final class MirrorModeValue {
    public final int value;

    public MirrorModeValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MirrorModeValue(value=" + value + ')';
    }
}
