package unnamed;

/**
 * Describes how a field is written in protobuf.
 */
public interface ProtobufTag {
}
