/*
 * Describes the app database's SQLDelight schema as plain CREATE TABLE text. create runs the
 * tables list in order on the given driver, then has DefaultIntegration.DEFAULT add its own tables
 * through a wrapper that passes every SqlDriver call on to that same driver. DatabaseImpl.open
 * gives version to SQLiteOpenHelper and sends its onCreate to create and its onUpgrade to migrate,
 * each with an AndroidSqliteDriver over the opened SQLiteDatabase. The object keeps no state
 * between calls beyond the fixed statement list, so create gives the same tables on every new
 * database.
 */
package app.database

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.plugin.DefaultIntegration
import app.reflect.ReflectionSource

/**
 * The app database's tables: every table and column that the app's statements and row mappers
 * name, the debug-config ones through DefaultIntegration. create runs on a new database; there
 * is one version, so migrate has no step.
 */
object DatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
  /**
   * DatabaseImpl.open passes this to SQLiteOpenHelper as an Int. A new file has stored version 0,
   * so it goes to onCreate, and an existing file goes to onUpgrade only when its stored version is
   * lower than this number. Raising the number without adding steps to migrate moves existing
   * files to the new version with their old tables unchanged, because migrate does nothing.
   */
  override val version: Long = 1

  /**
   * No statement uses IF NOT EXISTS, so running create a second time on the same database throws
   * at the first table. No statement declares a FOREIGN KEY, so the order matters only in that a
   * throwing statement stops the ones after it. The INTEGER primary keys alias SQLite's rowid.
   * AUTOINCREMENT on the id columns that have it stops the ids of deleted rows from being reused.
   * spendingLimitEntity declares no key, so only its hidden rowid tells rows apart. Inserting a
   * duplicate taskId into gettingStartedTaskEntity breaks its UNIQUE rule. Flags are stored as
   * INTEGER, and times as INTEGER or TEXT as each column says.
   */
  val tables: List<String> = listOf(
    "CREATE TABLE activeServerRecoveryEntity(rowId INTEGER NOT NULL PRIMARY KEY, account TEXT NOT NULL, startTime INTEGER NOT NULL, endTime INTEGER NOT NULL, lostFactor TEXT NOT NULL, destinationAppGlobalAuthKey TEXT NOT NULL, destinationAppRecoveryAuthKey TEXT NOT NULL, destinationHardwareAuthKey TEXT NOT NULL)",
    "CREATE TABLE localRecoveryAttemptEntity(rowId INTEGER NOT NULL PRIMARY KEY, account TEXT NOT NULL, destinationAppGlobalAuthKey TEXT NOT NULL, destinationAppRecoveryAuthKey TEXT NOT NULL, destinationHardwareAuthKey TEXT NOT NULL, destinationAppSpendingKey TEXT NOT NULL, destinationHardwareSpendingKey TEXT NOT NULL, appGlobalAuthKeyHwSignature TEXT, lostFactor TEXT NOT NULL, hadServerRecovery INTEGER NOT NULL, sealedCsek BLOB, authKeysRotated INTEGER NOT NULL, serverKeysetId TEXT, serverSpendingKey TEXT, backedUpToCloud INTEGER NOT NULL)",
    "CREATE TABLE recoveryIncompleteEntity(rowId INTEGER NOT NULL PRIMARY KEY, incomplete INTEGER NOT NULL)",
    "CREATE TABLE authKeyRotationAttemptEntity(rowId INTEGER NOT NULL PRIMARY KEY, destinationAppGlobalAuthKey TEXT, destinationAppRecoveryAuthKey TEXT, destinationAppGlobalAuthKeyHwSignature TEXT)",
    "CREATE TABLE networkReachabilityEventEntity(rowId INTEGER NOT NULL PRIMARY KEY, connection TEXT NOT NULL, reachability TEXT NOT NULL, timestamp INTEGER NOT NULL)",
    "CREATE TABLE onboardingStepStateEntity(stepId TEXT NOT NULL PRIMARY KEY, state TEXT NOT NULL)",
    "CREATE TABLE onboardingKeyboxHwAuthPublicKey(rowId INTEGER NOT NULL PRIMARY KEY, hwAuthPublicKey TEXT, appGlobalAuthKeyHwSignature TEXT)",
    "CREATE TABLE electrumConfigEntity(id INTEGER NOT NULL PRIMARY KEY, serverName TEXT, isCustomElectrumServerOn INTEGER NOT NULL, customElectrumServerUrl TEXT)",
    "CREATE TABLE emailTouchpointEntity(touchpointId TEXT NOT NULL PRIMARY KEY, email TEXT NOT NULL)",
    "CREATE TABLE phoneNumberTouchpointEntity(touchpointId TEXT NOT NULL PRIMARY KEY, phoneNumber TEXT NOT NULL)",
    "CREATE TABLE exchangeRateEntity(id INTEGER NOT NULL PRIMARY KEY, fromCurrency TEXT NOT NULL, toCurrency TEXT NOT NULL, rate REAL NOT NULL, timeRetrieved INTEGER NOT NULL)",
    "CREATE TABLE historicalExchangeRateEntity(id INTEGER NOT NULL PRIMARY KEY, fromCurrency TEXT NOT NULL, toCurrency TEXT NOT NULL, rate REAL NOT NULL, time INTEGER NOT NULL)",
    "CREATE TABLE fiatCurrencyEntity(textCode TEXT NOT NULL PRIMARY KEY, fractionalDigits INTEGER NOT NULL, displayUnitSymbol TEXT, fullDisplayName TEXT NOT NULL, displayCountryCode TEXT NOT NULL)",
    "CREATE TABLE fiatCurrencyMobilePayConfigurationEntity(textCode TEXT NOT NULL PRIMARY KEY, minimumLimit INTEGER NOT NULL, maximumLimit INTEGER NOT NULL, snapValues TEXT)",
    "CREATE TABLE fiatCurrencyPreferenceEntity(rowId INTEGER NOT NULL PRIMARY KEY, currency TEXT NOT NULL)",
    "CREATE TABLE spendingLimitEntity(limitAmount INTEGER NOT NULL, limitTime INTEGER NOT NULL, limitCurrency TEXT NOT NULL, limitTimeZone TEXT NOT NULL, active INTEGER NOT NULL)",
    "CREATE TABLE templateFullAccountConfigEntity(rowId INTEGER NOT NULL PRIMARY KEY, bitcoinNetworkType TEXT NOT NULL, isHardwareFake INTEGER NOT NULL, f8eEnvironment TEXT NOT NULL, isTestAccount INTEGER NOT NULL, isUsingSocRecFakes INTEGER NOT NULL, delayNotifyDuration TEXT)",
    "CREATE TABLE transactionDetailEntity(transactionId TEXT NOT NULL PRIMARY KEY, broadcastTime INTEGER NOT NULL, estimatedConfirmationTime INTEGER NOT NULL)",
    "CREATE TABLE firmwareCoredumpsEntity(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, coredump BLOB NOT NULL, serial TEXT NOT NULL, swVersion TEXT NOT NULL, hwVersion TEXT NOT NULL, swType TEXT NOT NULL)",
    "CREATE TABLE firmwareDeviceInfoEntity(rowId INTEGER NOT NULL PRIMARY KEY, version TEXT NOT NULL, serial TEXT NOT NULL, swType TEXT NOT NULL, hwRevision TEXT NOT NULL, activeSlot TEXT NOT NULL, batteryCharge REAL NOT NULL, vCell INTEGER NOT NULL, avgCurrentMa INTEGER NOT NULL, batteryCycles INTEGER NOT NULL, timeRetrieved INTEGER NOT NULL, secureBootConfig TEXT NOT NULL)",
    "CREATE TABLE firmwareMetadataEntity(rowId INTEGER NOT NULL PRIMARY KEY, activeSlot TEXT NOT NULL, gitId TEXT NOT NULL, gitBranch TEXT NOT NULL, version TEXT NOT NULL, build TEXT NOT NULL, timestamp INTEGER NOT NULL, hash BLOB NOT NULL, hwRevision TEXT NOT NULL)",
    "CREATE TABLE firmwareTelemetryEntity(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, serial TEXT NOT NULL, event BLOB NOT NULL)",
    "CREATE TABLE fwupDataEntity(rowId INTEGER NOT NULL PRIMARY KEY, version TEXT NOT NULL, chunkSize INTEGER NOT NULL, signatureOffset INTEGER NOT NULL, appPropertiesOffset INTEGER NOT NULL, firmware BLOB NOT NULL, signature BLOB NOT NULL, fwupMode TEXT NOT NULL)",
    "CREATE TABLE eventEntity(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, event BLOB NOT NULL, f8eEnvironment TEXT NOT NULL)",
    "CREATE TABLE gettingStartedTaskEntity(rowId INTEGER NOT NULL PRIMARY KEY, taskId TEXT NOT NULL UNIQUE, taskState TEXT NOT NULL)",
    "CREATE TABLE homeUiBottomSheetEntity(rowId INTEGER NOT NULL PRIMARY KEY, sheetId TEXT NOT NULL)",
    "CREATE TABLE hwKeyBundleEntity(rowId INTEGER NOT NULL PRIMARY KEY, spendingKey TEXT NOT NULL, authKey TEXT NOT NULL, networkType TEXT NOT NULL)",
    "CREATE TABLE keyboxEntity(id TEXT NOT NULL PRIMARY KEY, account TEXT NOT NULL, activeSpendingKeysetId TEXT NOT NULL, networkType TEXT NOT NULL, inactive INTEGER NOT NULL)",
    "CREATE TABLE spendingKeysetEntity(id TEXT NOT NULL PRIMARY KEY, serverId TEXT NOT NULL, appKey TEXT NOT NULL, hardwareKey TEXT NOT NULL, serverKey TEXT NOT NULL)",
    "CREATE TABLE fullAccountEntity(accountId TEXT NOT NULL PRIMARY KEY, keyboxId TEXT NOT NULL)",
    "CREATE TABLE activeFullAccountEntity(rowId INTEGER NOT NULL PRIMARY KEY, accountId TEXT NOT NULL)",
    "CREATE TABLE onboardingFullAccountEntity(rowId INTEGER NOT NULL PRIMARY KEY, accountId TEXT NOT NULL)",
    "CREATE TABLE liteAccountEntity(accountId TEXT NOT NULL PRIMARY KEY, appRecoveryAuthKey TEXT NOT NULL, bitcoinNetworkType TEXT NOT NULL, f8eEnvironment TEXT NOT NULL)",
    "CREATE TABLE activeLiteAccountEntity(rowId INTEGER NOT NULL PRIMARY KEY, accountId TEXT NOT NULL)",
    "CREATE TABLE onboardingLiteAccountEntity(rowId INTEGER NOT NULL PRIMARY KEY, accountId TEXT NOT NULL)",
    "CREATE TABLE lightningPreferenceEntity(rowId INTEGER NOT NULL PRIMARY KEY, enabled INTEGER NOT NULL)",
    "CREATE TABLE priorityPreferenceEntity(rowId INTEGER NOT NULL PRIMARY KEY, priority TEXT NOT NULL)",
    "CREATE TABLE registerWatchAddressEntity(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, address TEXT NOT NULL, spendingKeysetId TEXT NOT NULL, accountId TEXT NOT NULL, f8eEnvironment TEXT NOT NULL)",
    "CREATE TABLE pelreLiaKeys(rowId INTEGER NOT NULL PRIMARY KEY, purpose TEXT NOT NULL, createdAt INTEGER NOT NULL)",
    "CREATE TABLE pelreLiaEnrollmentAuthentication(relationshipId TEXT NOT NULL PRIMARY KEY, protectedCustomerEnrollmentPakeKey TEXT NOT NULL, pakeCode BLOB NOT NULL)",
    "CREATE TABLE pelreLiaStartedChallenge(rowId INTEGER NOT NULL PRIMARY KEY, challengeId TEXT NOT NULL)",
    "CREATE TABLE pelreLiaStartedChallengeAuthentication(rowId INTEGER NOT NULL PRIMARY KEY, relationshipId TEXT NOT NULL, protectedCustomerRecoveryPakeKey TEXT NOT NULL, pakeCode BLOB NOT NULL)",
    "CREATE TABLE pelreLiaProtectedCustomerEntity(rowId INTEGER NOT NULL PRIMARY KEY, recoveryRelationshipId TEXT NOT NULL, alias TEXT NOT NULL)",
    "CREATE TABLE pelreLiaTrustedContactEntity(rowId INTEGER NOT NULL PRIMARY KEY, recoveryRelationshipId TEXT NOT NULL, trustedContactAlias TEXT NOT NULL, authenticationState TEXT NOT NULL, certificate TEXT NOT NULL)",
    "CREATE TABLE pelreLiaTrustedContactInvitationEntity(rowId INTEGER NOT NULL PRIMARY KEY, recoveryRelationshipId TEXT NOT NULL, trustedContactAlias TEXT NOT NULL, token TEXT NOT NULL, tokenBitLength INTEGER NOT NULL, expiresAt INTEGER NOT NULL)",
    "CREATE TABLE pelreLiaUnendorsedTrustedContactEntity(rowId INTEGER NOT NULL PRIMARY KEY, recoveryRelationshipId TEXT NOT NULL, trustedContactAlias TEXT NOT NULL, enrollmentPakeKey TEXT NOT NULL, enrollmentKeyConfirmation BLOB NOT NULL, sealedDelegatedDecryptionKey TEXT NOT NULL, authenticationState TEXT NOT NULL)",
    "CREATE TABLE appPrivateKeyEntity(publicKey TEXT NOT NULL PRIMARY KEY, privateKey TEXT NOT NULL)",
    "CREATE TABLE appInstallationEntity(rowId INTEGER NOT NULL PRIMARY KEY, localId TEXT NOT NULL, hardwareSerialNumber TEXT)",
    "CREATE TABLE statusEntity(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL, amount REAL NOT NULL, unit TEXT NOT NULL, startTime INTEGER NOT NULL, endTime INTEGER NOT NULL)",
    "CREATE TABLE preferences(key TEXT NOT NULL PRIMARY KEY, value TEXT NOT NULL)",
  )

  /**
   * Returns QueryResult.Unit, the synchronous result SqlSchema expects.
   */
  override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
    // A null identifier means SQLDelight does not cache the statement, and 0 is its parameter
    // count, since these texts bind nothing. Each statement runs on its own, so a throw here
    // leaves the DefaultIntegration step below unrun.
    tables.forEach { driver.execute(null, it, 0) }
    // The two debug-config tables come from the app's schema role of DefaultIntegration.
    DefaultIntegration.DEFAULT.create(object : ReflectionSource, SqlDriver by driver {})
    // The wrapper given to DefaultIntegration above passes every SqlDriver call straight to
    // driver, so its tables go into this same database and, under onCreate, the same transaction.
    return QueryResult.Unit
  }

  /**
   * Returns at once without touching driver, and ignores oldVersion, newVersion and every
   * AfterVersion callback, so none of those callbacks is run.
   */
  override fun migrate(
    driver: SqlDriver,
    oldVersion: Long,
    newVersion: Long,
    vararg callbacks: AfterVersion,
  ): QueryResult.Value<Unit> = QueryResult.Unit
}
