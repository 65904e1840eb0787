/*
 * Pairs a field's protobuf tag number with how the field is encoded.
 */
package unnamed;

public final class ProtobufTagValue implements ProtobufTag {
    public final int tag;
    public final TagEncoding encoding;

    public ProtobufTagValue(int tag, TagEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
