package keys

/** The cloud store account that backups are kept in, as Java callers name it: every app.drive.CloudAccount is one. */
interface KeyShare
