package app.nfc;

import events.EventAction;

/**
 * The provider a SessionHolder is made with.
 */
public interface RecoveryDao extends EventAction {
}
