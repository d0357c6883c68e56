// Stands in for the SQL runtime's AfterVersion callback under a renamed name: the version after which its block runs.
package app.invite;

public final class MigrationCallback {
    public final long afterVersion;
    public final Runnable block;

    public MigrationCallback(long afterVersion, Runnable block) {
        this.afterVersion = afterVersion;
        this.block = block;
    }
}
