/*
 * Builds a ValueProvider for one module index by wrapping an IndexedProvider in a LazyProvider.
 */
package unnamed;

public abstract class Providers {
    /**
     * The module's provider for index, computed once.
     */
    public static ValueProvider create(MapModule module, int index) {
        return new LazyProvider(new IndexedProvider(index, module));
    }
}
