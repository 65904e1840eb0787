/*
 * Holds one key and one value; PairMaps.of gathers these into a map.
 */
package unnamed;

public final class ValuePair {
    public final String key;
    public final Object value;

    public ValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
