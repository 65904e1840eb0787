/*
 * Declares a single callback that receives a ConnectionOutcome.
 */
package unnamed;

public interface ApiConnection {
    void handleResult(ConnectionOutcome outcome);
}
