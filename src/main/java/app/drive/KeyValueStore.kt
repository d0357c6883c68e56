package app.drive

/** String values kept in a cloud store under keys, for the account the request names. */
interface KeyValueStore {
    suspend fun getValue(ctx: KeyValueStoreAccount, key: String): Result<String?>

    suspend fun deleteValue(ctx: KeyValueStoreAccount, key: String): Result<Unit>

    suspend fun setValue(ctx: KeyValueStoreAccount, key: String, value: String): Result<Unit>
}

/** The account a cloud store request is made for. */
data class KeyValueStoreAccount(val account: android.accounts.Account)

/** An account of a cloud store. */
interface CloudAccount : keys.KeyShare

/** Something that reads the signed-in cloud account. */
interface BackupRepository

/** Something that loads cloud store accounts. */
interface CloudStoreAccountSource

/** Something that builds drive clients. */
interface DriveServiceProvider

/** An access scope a drive client asks for. */
enum class GoogleDriveScope(@JvmField val scope: String) {
    AppData("https://www.googleapis.com/auth/drive.appdata"),
}

typealias DriveScope = GoogleDriveScope
