package j$.desugar.sun.nio.fs;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class q {
    /**
     * The charset of the file system's path names.
     */
    public static final Charset a = StandardCharsets.UTF_8;
}
