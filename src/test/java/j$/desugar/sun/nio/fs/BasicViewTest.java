/*
 * Exercises DesugarBasicFileAttributeView over java.io files in a temporary folder. It reads size,
 * times and file kind, sets times, and expects IOException for a missing file.
 */
package j$.desugar.sun.nio.fs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import j$.nio.file.Path;
import j$.nio.file.attribute.BasicFileAttributes;
import j$.nio.file.attribute.FileTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class BasicViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsAndSetsAttributes() throws IOException {
        File file = folder.newFile("ride.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Five zero bytes, so size reads 5.
            out.write(new byte[5]);
        }
        DesugarBasicFileAttributeView view = new DesugarBasicFileAttributeView(new Path(file));
        // Only the modified time is given; the null arguments leave the other times alone.
        view.setTimes(new FileTime(1_600_000_000_000L), null, null);
        // An access time alone is ignored.
        view.setTimes(null, new FileTime(0L), null);
        BasicFileAttributes attributes = view.readAttributes();
        assertEquals(5, attributes.size());
        // All three times read back as the modified time, 1_600_000_000_000 ms, so access and
        // creation both report it.
        assertEquals(1_600_000_000_000L, attributes.lastModifiedTime().millis);
        assertEquals(1_600_000_000_000L, attributes.lastAccessTime().millis);
        assertEquals(1_600_000_000_000L, attributes.creationTime().millis);
        assertTrue(attributes.isRegularFile());
        // A regular file is none of the other kinds.
        assertFalse(attributes.isDirectory() || attributes.isSymbolicLink() || attributes.isOther());

        // The temporary folder itself reads as a directory and not as a regular file.
        BasicFileAttributes directory =
                new DesugarBasicFileAttributeView(new Path(folder.getRoot())).readAttributes();
        assertTrue(directory.isDirectory());
        assertFalse(directory.isRegularFile());

        File link = new File(folder.getRoot(), "link");
        // A symbolic link to the file reads as a link, so its attributes come from the link
        // itself, not its target.
        Files.createSymbolicLink(link.toPath(), file.toPath());
        assertTrue(new DesugarBasicFileAttributeView(new Path(link)).readAttributes().isSymbolicLink());
    }

    @Test
    public void missingFileFailsTheAccessCheck() {
        // A path that is never created.
        DesugarBasicFileAttributeView view =
                new DesugarBasicFileAttributeView(new Path(new File(folder.getRoot(), "missing")));
        try {
            // Reading attributes of the missing path must throw IOException.
            view.readAttributes();
            fail();
        } catch (IOException expected) {
        }
        try {
            // Setting times on the missing path must also throw IOException.
            view.setTimes(new FileTime(0L), null, null);
            fail();
        } catch (IOException expected) {
        }
    }
}
