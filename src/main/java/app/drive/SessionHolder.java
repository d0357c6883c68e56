package app.drive;

/**
 * Field type is CloudRepository; only a DriveRepository can be passed in.
 */
public final class SessionHolder {

    public final CloudRepository session;

    public SessionHolder(DriveRepository session) {
        this.session = session;
    }
}
