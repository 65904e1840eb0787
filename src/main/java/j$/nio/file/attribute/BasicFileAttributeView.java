/*
 * Declares a named view that reads a file's basic attributes as one snapshot and writes its times;
 * either call may throw IOException.
 */
package j$.nio.file.attribute;

import java.io.IOException;

/**
 * A view of a file's basic attributes.
 */
public interface BasicFileAttributeView {
    String name();

    BasicFileAttributes readAttributes() throws IOException;

    /**
     * Sets the times that are not null.
     */
    void setTimes(FileTime lastModifiedTime, FileTime lastAccessTime, FileTime createTime) throws IOException;
}
