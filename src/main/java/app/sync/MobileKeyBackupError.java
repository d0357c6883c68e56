/*
 * Marker subtype of MobileKeyBackupStatus implemented by the non-healthy statuses shown here.
 */
package app.sync;

public interface MobileKeyBackupError extends MobileKeyBackupStatus {
}
