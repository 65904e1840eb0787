package j$.nio.file.attribute;

/**
 * A file's basic attributes.
 */
public interface g {
    u lastModifiedTime();

    u lastAccessTime();

    u creationTime();

    boolean isRegularFile();

    boolean isDirectory();

    boolean isSymbolicLink();

    boolean isOther();

    long size();

    Object fileKey();
}
