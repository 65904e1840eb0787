/*
 * Wraps a java.io.File. Every path belongs to FileSystem.DEFAULT, and toString gives the File's
 * path as it was given, which is what exception messages show.
 */
package j$.nio.file;

import java.io.File;

/**
 * A path of the default file system, over java.io.File.
 */
public final class Path {
    public final File file;

    public Path(File file) {
        this.file = file;
    }

    public FileSystem getFileSystem() {
        return FileSystem.DEFAULT;
    }

    public File toFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
