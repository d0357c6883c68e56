package app.auth2

/** What gives the drive client that reads cloud backups its credential: the signed-in account. */
interface BackupAuthTokens

typealias AuthTokensRepository = app.drive.GoogleAccountProvider
