package unnamed;

/**
 * A {@link ValueEncoder} that declares one protobuf field tag.
 */
public final class SingleEventEncoder implements ValueEncoder {
    public static final SingleEventEncoder INSTANCE = new SingleEventEncoder();

    // Field descriptor for tag 1.
    static {
        Helpers.toUnmodifiable(Helpers.mapOf(ProtobufTag.class, new ProtobufTagValue(1, TagEncoding.DEFAULT)));
    }

    // Only a null value reaches the context cast; every value fails.
    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncoderContext ctx = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
