package app.session;

import app.nfc.RecoveryDao;
import events.EventAction;

/**
 * Holds one provider, fixed at construction.
 */
public final class SessionHolder {
   public final EventAction provider;

   public SessionHolder(RecoveryDao provider) {
      this.provider = provider;
   }
}
