/*
 * Lists the stabilization choices; the tests treat OFF as the default mode.
 */
package unnamed;

public enum StabilizationMode {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW
}
