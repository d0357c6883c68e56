package app.camera;

/**
 * Marker interface that adds nothing to MobileKeyBackupStatus.
 */
public interface ReadOnlyOptions extends MobileKeyBackupStatus {
}
