/*
 * Checks that a path's file exists and, for WRITE, that it is writable, throwing the java.nio.file
 * exception named for each case.
 */
package j$.nio.file.spi;

import j$.nio.file.AccessMode;
import j$.nio.file.Path;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;

public final class FileSystemProvider {
    /**
     * Fails when the file is missing, or when it can't be accessed in one of the modes.
     */
    public void checkAccess(Path path, AccessMode... modes) throws IOException {
        File file = path.toFile();
        // Existence is tested first, so a missing file gives NoSuchFileException whatever modes
        // are passed; with no modes this is the only test.
        if (!file.exists()) {
            throw new NoSuchFileException(path.toString());
        }
        for (AccessMode mode : modes) {
            if (mode == AccessMode.WRITE && !file.canWrite()) {
                throw new AccessDeniedException(path.toString());
            }
        }
    }
}
