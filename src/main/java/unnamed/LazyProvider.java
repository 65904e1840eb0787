/*
 * Caches a provider's value so it is computed at most once, using double-checked locking on a
 * private sentinel.
 */
package unnamed;

/**
 * Lazy getter.
 */
public final class LazyProvider implements ValueProvider {
    public static final Object UNSET = new Object();

    public volatile ValueProvider provider;

    // Value computed by the provider, cached after the first call.
    public volatile Object value = UNSET;

    public LazyProvider(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object local = value;
        if (local == UNSET) {
            // Reading value again inside the lock stops two threads that both saw UNSET from
            // calling the provider twice.
            synchronized (this) {
                local = value;
                if (local == UNSET) {
                    value = local = provider.get();
                    // If provider.get throws, value stays UNSET and the provider is kept, so a
                    // later call tries again.
                    provider = null;
                }
            }
        }
        return local;
    }
}
