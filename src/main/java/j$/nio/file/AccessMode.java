/*
 * Lists the access modes a provider can check; only WRITE is defined.
 */
package j$.nio.file;

/**
 * The access modes that a file system provider checks.
 */
public enum AccessMode {
    WRITE
}
