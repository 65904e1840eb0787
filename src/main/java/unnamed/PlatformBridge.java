/*
 * Holds one module object, set once at construction.
 */
package unnamed;

public final class PlatformBridge {
    public final Object module;

    public PlatformBridge(Object module) {
        this.module = module;
    }
}
