package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Gathers small helpers: concat(5, "id") gives "id5", mapOf returns a mutable one-entry HashMap,
 * and toUnmodifiable returns a read-only view whose contents still follow the map it wraps.
 */
public abstract class Helpers {
    /**
     * prefix followed by value.
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static Map<Object, Object> mapOf(Object key, Object value) {
        Map<Object, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Map<Object, Object> toUnmodifiable(Map<Object, Object> map) {
        return Collections.unmodifiableMap(map);
    }
}
