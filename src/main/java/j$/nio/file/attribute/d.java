package j$.nio.file.attribute;

import java.io.IOException;

/**
 * A view of a file's basic attributes.
 */
public interface d {
    String name();

    g readAttributes() throws IOException;

    /**
     * Sets the times that are not null.
     */
    void a(u lastModifiedTime, u lastAccessTime, u createTime) throws IOException;
}
