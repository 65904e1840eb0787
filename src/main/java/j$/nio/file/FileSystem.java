/*
 * Serves one shared instance, DEFAULT, which owns a single provider. Every Path returns DEFAULT,
 * so all access checks go through that one provider.
 */
package j$.nio.file;

import j$.nio.file.spi.FileSystemProvider;

/**
 * The default file system: the device's own, as java.io.File sees it.
 */
public final class FileSystem {
    public static final FileSystem DEFAULT = new FileSystem();

    private final FileSystemProvider provider = new FileSystemProvider();

    /**
     * The provider that checks access to this file system's paths.
     */
    public FileSystemProvider provider() {
        return provider;
    }
}
