/*
 * Keeps one DriveStorage, typed as KeyValueStore, in a final field.
 */
package app.drive;

public final class DriveClientHolder {

    public final KeyValueStore client;

    public DriveClientHolder(DriveStorage driveClient) {
        this.client = driveClient;
    }
}
