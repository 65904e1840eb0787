/*
 * Holds one snapshot of basic attributes, filled once by the constructor and never changed, so
 * later changes to the file are not reflected. Each accessor returns its field unchanged. The view
 * in this package passes the same FileTime for all three times and the path's hash as the key.
 * This class itself accepts any values, including null times.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.attribute.BasicFileAttributes;
import j$.nio.file.attribute.FileTime;

/**
 * The basic attributes read at one moment.
 */
public final class DesugarBasicFileAttributes implements BasicFileAttributes {
    public final FileTime lastModifiedTime;
    public final FileTime lastAccessTime;
    public final FileTime creationTime;
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final boolean isSymbolicLink;
    public final boolean isOther;
    public final long size;
    public final Object fileKey;

    /**
     * Arguments go straight into fields with no checks; the flags need not agree with one another.
     */
    public DesugarBasicFileAttributes(FileTime lastModifiedTime, FileTime lastAccessTime,
            FileTime creationTime, boolean isRegularFile, boolean isDirectory,
            boolean isSymbolicLink, boolean isOther, long size, Object fileKey) {
        this.lastModifiedTime = lastModifiedTime;
        this.lastAccessTime = lastAccessTime;
        this.creationTime = creationTime;
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.isSymbolicLink = isSymbolicLink;
        this.isOther = isOther;
        this.size = size;
        this.fileKey = fileKey;
    }

    @Override
    public FileTime lastModifiedTime() {
        return lastModifiedTime;
    }

    @Override
    public FileTime lastAccessTime() {
        return lastAccessTime;
    }

    @Override
    public FileTime creationTime() {
        return creationTime;
    }

    @Override
    public boolean isRegularFile() {
        return isRegularFile;
    }

    @Override
    public boolean isDirectory() {
        return isDirectory;
    }

    @Override
    public boolean isSymbolicLink() {
        return isSymbolicLink;
    }

    @Override
    public boolean isOther() {
        return isOther;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public Object fileKey() {
        return fileKey;
    }
}
