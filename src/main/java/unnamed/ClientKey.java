/*
 * Has no fields and no equals, so as a map key each instance matches only itself.
 */
package unnamed;

public final class ClientKey {
}
