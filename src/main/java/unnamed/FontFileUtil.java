/*
 * Copies a stream into a file and reports success as a boolean.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FontFileUtil {
    /**
     * Copies the stream into file, leaving the stream open; false when the copy fails.
     */
    public static boolean copyToFile(File file, InputStream input) {
        // Passing false for append truncates an existing file. Try-with-resources closes the
        // output, and an IOException from reading, writing or closing returns false.
        try (FileOutputStream output = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
