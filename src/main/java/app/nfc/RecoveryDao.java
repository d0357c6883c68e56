package app.nfc;

import events.EventAction;

/**
 * The provider a RecoveryDaoHolder is made with.
 */
public interface RecoveryDao extends EventAction {
}
