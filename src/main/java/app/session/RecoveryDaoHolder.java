/*
 * Keeps one RecoveryDao, exposed through the final provider field typed as EventAction.
 */
package app.session;

import app.nfc.RecoveryDao;
import events.EventAction;

public final class RecoveryDaoHolder {
   public final EventAction provider;

   public RecoveryDaoHolder(RecoveryDao provider) {
      this.provider = provider;
   }
}
