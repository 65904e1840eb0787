/*
 * Reads and writes a path's basic attributes through java.io.File. readAttributes first asks the
 * default provider whether the file exists. It then gathers the modification time, type flags, a
 * symbolic-link test, the length and the hash into one immutable DesugarBasicFileAttributes
 * snapshot. setTimes asks the provider for write access and then writes only the modification
 * time. The view keeps nothing but its Path, so every call reads the file system afresh, and two
 * calls may see different states.
 */
package j$.desugar.sun.nio.fs;

import j$.nio.file.AccessMode;
import j$.nio.file.Path;
import j$.nio.file.attribute.BasicFileAttributeView;
import j$.nio.file.attribute.BasicFileAttributes;
import j$.nio.file.attribute.FileTime;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A file attribute view of the basic attributes of regular files, directories, symbolic links
 * and other file types.
 */
public final class DesugarBasicFileAttributeView implements BasicFileAttributeView {
    /**
     * Attribute names this view accepts, matching the standard basic view.
     */
    public static final Set ATTRIBUTE_NAMES;

    static {
        String[] names = {
                "size", "creationTime", "lastAccessTime", "lastModifiedTime",
                "fileKey", "isDirectory", "isRegularFile", "isSymbolicLink", "isOther"
        };
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < names.length; i++) {
            set.add(names[i]);
        }
        // Filled once during class initialization with the nine names above; a HashSet does not
        // keep the order they are listed in.
        ATTRIBUTE_NAMES = set;
    }

    public final Path path;

    public DesugarBasicFileAttributeView(Path path) {
        this.path = path;
    }

    @Override
    public final String name() {
        return "basic";
    }

    @Override
    public final BasicFileAttributes readAttributes()
            throws IOException {
        // With no modes, the provider only tests existence, so a missing file fails here with
        // NoSuchFileException before any File call is made.
        path.getFileSystem().provider().checkAccess(path);
        File file = path.toFile();
        // File.lastModified returns 0 for a missing file, so a missing file reads as the epoch
        // instead of failing.
        long lastModifiedMillis = file.lastModified();
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit");
        FileTime lastModified = new FileTime(lastModifiedMillis);
        // Both File tests follow links, so a link to a directory reads as a directory and, below,
        // also as a symbolic link.
        boolean isRegularFile = file.isFile();
        boolean isDirectory = file.isDirectory();

        boolean isSymbolicLink = false;
        // Only the parent is canonicalized, so the canonical and absolute forms differ only when
        // the last component resolves elsewhere, as a link does. A path without a parent is
        // compared as is. An IOException leaves the flag false.
        try {
            // For example, with /a/link pointing at /a/real, resolved is /a/link; its canonical
            // form /a/real differs from its absolute form, so the flag is set. If /l points at /x,
            // then /l/f resolves to /x/f, both forms match, and the flag stays false.
            File resolved = file.getParent() == null ?
                    file : new File(file.getParentFile().getCanonicalFile(), file.getName());

            if (!resolved.getCanonicalFile().equals(resolved.getAbsoluteFile())) {
                isSymbolicLink = true;
            }
        } catch (IOException ignored) {
        }
        // isOther is true only when none of the three flags above is set.
        boolean isOther = !isRegularFile && !isDirectory && !isSymbolicLink;

        // File exposes only the modification time, so it also serves as the access and creation
        // time. The file key is the path's hash.
        return new DesugarBasicFileAttributes(
                lastModified, lastModified, lastModified,
                isRegularFile, isDirectory, isSymbolicLink, isOther,
                file.length(), file.hashCode());
    }

    @Override
    public final void setTimes(
            FileTime lastModifiedTime,
            FileTime lastAccessTime,
            FileTime createTime)
            throws IOException {
        // Only the modification time is written. Access and creation times are never applied, and
        // an access or creation time alone changes nothing.
        if (lastModifiedTime != null) {
            // A missing file fails with NoSuchFileException and an unwritable one with
            // AccessDeniedException, before anything is written.
            path.getFileSystem().provider().checkAccess(path, AccessMode.WRITE);
            File file = path.toFile();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Objects.requireNonNull(unit, "unit");
            long millis;
            if (unit != null) {
                // The FileTime's millis field is passed on as is.
                millis = lastModifiedTime.millis;
            } else {
                millis = unit.convert(lastModifiedTime.instant.seconds, TimeUnit.SECONDS);
                if (millis != Long.MIN_VALUE && millis != Long.MAX_VALUE) {
                    long nanosAsMillis = lastModifiedTime.instant.nanos / 1000000L;
                    long sum = millis + nanosAsMillis;
                    // Saturate instead of overflowing
                    if (((nanosAsMillis ^ sum) & (millis ^ sum)) < 0L) {
                        if (millis < 0L) {
                            millis = Long.MIN_VALUE;
                        } else {
                            millis = Long.MAX_VALUE;
                        }
                    } else {
                        millis = sum;
                    }
                }
            }
            // setLastModified signals failure by returning false, so that result is turned into an
            // IOException.
            if (!file.setLastModified(millis)) {
                throw new IOException("File.setLastModified did not succeed on " + path);
            }
        }
    }
}
