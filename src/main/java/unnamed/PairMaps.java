/*
 * Turns an array of ValuePair into a string-keyed map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PairMaps {
    /**
     * Keeps the pairs' order; a later pair with the same key replaces the earlier value.
     */
    public static Map<String, Object> of(ValuePair[] pairs) {
        // LinkedHashMap keeps insertion order: the pairs (a,1), (b,2), (a,3) give {a=3, b=2}, with
        // a still first.
        Map<String, Object> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
