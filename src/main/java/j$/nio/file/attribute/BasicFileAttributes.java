/*
 * Declares read-only access to a file's times, type flags, size and key, as one snapshot supplies
 * them.
 */
package j$.nio.file.attribute;

/**
 * A file's basic attributes.
 */
public interface BasicFileAttributes {
    FileTime lastModifiedTime();

    FileTime lastAccessTime();

    FileTime creationTime();

    boolean isRegularFile();

    boolean isDirectory();

    boolean isSymbolicLink();

    boolean isOther();

    long size();

    Object fileKey();
}
