/*
 * Forwards connection outcomes to the ApiConnection that owner has registered under key. onReport
 * does not deliver the outcome itself: it posts a DispatchTask to owner.handler, while dispatchTo
 * does the lookup and passes the event to handleResult.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class EventDispatcher implements ReportCallbacks {
   public final ApiManager owner;
   public AccountAccess pending;
   public Set listeners;
   public boolean active;
   public final ApiClient scheduler;
   public final ClientKey key;

   public EventDispatcher(ApiManager owner, ApiClient scheduler, ClientKey key) {
      this.owner = Objects.requireNonNull(owner);
      this.pending = null;
      this.listeners = null;
      this.active = false;
      this.scheduler = scheduler;
      this.key = key;
   }

   /**
    * If no connection is registered for key, the event is dropped without any error.
    */
   public final void dispatchTo(ConnectionOutcome event) {
      ApiConnection connection = this.owner.connections.get(this.key);
      if (connection != null) {
         connection.handleResult(event);
      }

   }

   @Override
   public final void onReport(ConnectionOutcome outcome) {
      this.owner.handler.post(new DispatchTask(this, outcome, 6, false));
   }
}
