package j$.desugar.sun.nio.fs;

import j$.nio.file.Path;
import j$.nio.file.attribute.u;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 提供了表示的基本属性的文件属性视图
 * 普通文件，目录，符号链接和其他文件类型
 */
public final class b implements j$.nio.file.attribute.d {
    /**
     * Attribute names this view accepts, matching the standard basic view.
     */
    public static final Set b;

    static {
        String[] names = {
                "size", "creationTime", "lastAccessTime", "lastModifiedTime",
                "fileKey", "isDirectory", "isRegularFile", "isSymbolicLink", "isOther"
        };
        Charset charset = q.a;
        HashSet<String> set = new HashSet<>();
        // The bound 9 equals the length of names.
        for (int i = 0; i < 9; i++) {
            set.add(names[i]);
        }
        b = set;
    }

    public final Path a_2;

    public b(Path path) {
        this.a_2 = path;
    }

    @Override
    public final String name() {
        return "basic";
    }

    @Override
    public final j$.nio.file.attribute.g readAttributes()
            throws IOException {
        Path path = a_2;
        path.getFileSystem().i().a(path);
        File file = path.toFile();
        // File.lastModified returns 0 for a missing file, so a missing file reads as the epoch
        // instead of failing.
        long lastModifiedMillis = file.lastModified();
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit");
        u lastModified = new u(lastModifiedMillis);
        boolean isRegularFile = file.isFile();
        boolean isDirectory = file.isDirectory();

        boolean isSymbolicLink = false;
        // Only the parent is canonicalized, so the canonical and absolute forms differ only when
        // the last component resolves elsewhere, as a link does. A path without a parent is
        // compared as is. An IOException leaves the flag false.
        try {
            File resolved = file.getParent() == null ?
                    file : new File(file.getParentFile().getCanonicalFile(), file.getName());

            if (!resolved.getCanonicalFile().equals(resolved.getAbsoluteFile())) {
                isSymbolicLink = true;
            }
        } catch (IOException ignored) {
        }
        boolean isOther = !isRegularFile && !isDirectory && !isSymbolicLink;

        // File exposes only the modification time, so it also serves as the access and creation
        // time. The file key is the path's hash.
        return new c(
                lastModified, lastModified, lastModified,
                isRegularFile, isDirectory, isSymbolicLink, isOther,
                file.length(), file.hashCode());
    }

    @Override
    public final void a(
            u lastModifiedTime,
            u lastAccessTime,
            u createTime)
            throws IOException {
        // Only the modification time is written. Access and creation times are never applied, and
        // an access or creation time alone changes nothing.
        if (lastModifiedTime != null) {
            Path path = a_2;
            path.getFileSystem().i().a(path, j$.nio.file.a.WRITE);
            File file = path.toFile();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Objects.requireNonNull(unit, "unit");
            long millis;
            if (unit != null) {
                millis = lastModifiedTime.a;
            } else {
                millis = unit.convert(lastModifiedTime.b.a_2, TimeUnit.SECONDS);
                if (millis != Long.MIN_VALUE && millis != Long.MAX_VALUE) {
                    long nanosAsMillis = lastModifiedTime.b.b_2 / 1000000L;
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
