package cloudstore

/** The cloud store account that backups are kept in. */
typealias KeyShare = app.drive.CloudAccount
