/*
 * A single shared Error instance, created once when the class loads.
 */
package app.sync;

public final class CloudBackupError extends Error {

    public static final CloudBackupError INSTANCE = new CloudBackupError();

}
