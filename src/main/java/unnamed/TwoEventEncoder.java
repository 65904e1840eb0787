package unnamed;

/**
 * A {@link ValueEncoder} that declares two protobuf field tags.
 */
public final class TwoEventEncoder implements ValueEncoder {
    public static final TwoEventEncoder INSTANCE = new TwoEventEncoder();

    // Field descriptors for tags 1 and 2.
    static {
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(1, TagEncoding.DEFAULT)));
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(2, TagEncoding.DEFAULT)));
    }

    // Only a null value reaches the context cast; every value fails.
    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext ctx = (EncoderContext) context;
            // Raises a NullPointerException once the context cast succeeds.
            throw null;
        }
        // Every non-null value fails here.
        throw new ClassCastException();
    }
}
