/*
 * A single-method callback that receives a TaskResult through onResult.
 */
package unnamed;

public interface ResultCallback {
  void onResult(TaskResult result);
}
