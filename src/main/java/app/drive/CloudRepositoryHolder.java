/*
 * Keeps one DriveRepository, typed as CloudRepository, in a final field.
 */
package app.drive;

public final class CloudRepositoryHolder {

    public final CloudRepository session;

    public CloudRepositoryHolder(DriveRepository session) {
        this.session = session;
    }
}
