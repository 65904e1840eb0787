/*
 * Ignores the index; each get builds a new ChannelCodec, which holds no state, so all the codecs
 * behave alike.
 */
package unnamed;

/**
 * Builds the maps channels' codec. The index numbers the call site; both in use, 9 and 12, want
 * the same codec.
 */
public final class IndexedFactory implements ValueProvider {
    public IndexedFactory(int index) {
    }

    @Override
    public final Object get() {
        return new ChannelCodec();
    }
}
