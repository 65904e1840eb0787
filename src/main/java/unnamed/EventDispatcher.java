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
      this.owner = (ApiManager)Objects.requireNonNull(owner);
      this.pending = null;
      this.listeners = null;
      this.active = false;
      this.scheduler = scheduler;
      this.key = key;
   }

   /**
    * If no connection is registered for key, the event is dropped.
    */
   public final void dispatchTo(ConnectionOutcome event) {
      ApiConnection dispatcher = (ApiConnection)this.owner.connections.get(this.key);
      if (dispatcher != null) {
         dispatcher.handleResult(event);
      }

   }

   @Override
   public final void onReport(ConnectionOutcome eventArgs) {
      DispatchTask runner = new DispatchTask(this, eventArgs, 6, false);
      this.owner.handler.post(runner);
   }
}
