/*
 * Stores an index and a MapModule; get always throws an AssertionError carrying the index and
 * never touches the module.
 */
package unnamed;

/**
 * Provides the module's binding for one index.
 */
public final class IndexedProvider implements ValueProvider {
    public final int index;
    public final MapModule module;

    public IndexedProvider(int index, MapModule module) {
        this.index = index;
        this.module = module;
    }

    /**
     * None of the classes that the indices bind is part of this build, so every index is one that
     * binds nothing.
     */
    @Override
    public final Object get() {
        throw new AssertionError(index);
    }
}
