package backup;

/**
 * The state of a backup. No caller names a constant; the switch maps in app.sync only size their
 * tables from it.
 */
public enum BackupStatus {
}
