package j$.desugar.sun.nio.fs;

import j$.nio.file.attribute.g;
import j$.nio.file.attribute.u;

/**
 * The basic attributes read at one moment.
 */
public final class c implements g {
    public final u lastModifiedTime;
    public final u lastAccessTime;
    public final u creationTime;
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final boolean isSymbolicLink;
    public final boolean isOther;
    public final long size;
    public final Object fileKey;

    public c(u lastModifiedTime, u lastAccessTime, u creationTime, boolean isRegularFile,
             boolean isDirectory, boolean isSymbolicLink, boolean isOther, long size, Object fileKey) {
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
    public u lastModifiedTime() {
        return lastModifiedTime;
    }

    @Override
    public u lastAccessTime() {
        return lastAccessTime;
    }

    @Override
    public u creationTime() {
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
