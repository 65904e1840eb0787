package unnamed;

/**
 * A {@link ValueEncoder} that declares six protobuf field tags.
 */
public final class SixEventEncoder implements ValueEncoder {
    /**
     * Shared instance; the encoder holds no per-call state.
     */
    public static final SixEventEncoder INSTANCE = new SixEventEncoder();

    // Field descriptors for tags 1 to 6.
    static {
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(1, TagEncoding.DEFAULT)));
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(2, TagEncoding.DEFAULT)));
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(3, TagEncoding.DEFAULT)));
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(4, TagEncoding.DEFAULT)));
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(5, TagEncoding.DEFAULT)));
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(6, TagEncoding.DEFAULT)));
    }

    // Only a null value reaches the context cast; every value fails.
    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext ctx = (EncoderContext) context;
            // throw null raises a NullPointerException. If the context is not an EncoderContext,
            // the cast above fails first.
            throw null;
        }
        // Any non-null value ends here.
        throw new ClassCastException();
    }
}
