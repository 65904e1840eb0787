/*
 * Receives one ConnectionOutcome per report.
 */
package unnamed;

public interface ReportCallbacks {
    void onReport(ConnectionOutcome outcome);
}
