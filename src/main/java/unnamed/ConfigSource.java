/*
 * Three configuration sources, with their constants exposed as a list built once when the class
 * loads.
 */
package unnamed;

public enum ConfigSource {
    SESSION_CONFIG,
    DEFAULT,
    CAMERA2_CAMERA_CONTROL;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
