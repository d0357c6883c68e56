/*
 * Builds the app's database object around one driver. Every queries field is built from the driver
 * getter, so they all work on the same database, and the transaction helpers run their bodies
 * through it. Several overridden names are not separate objects but the very instance held by an
 * earlier field. open makes the driver from Android's SQLiteOpenHelper, which runs
 * DatabaseSchema.create on a new file.
 */
package app.database.impl

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.database.DatabaseSchema
import app.database.queries.NetworkReachabilityEventQueries
import app.database.queries.Database
import app.database.queries.ExchangeRateQueries
import app.database.queries.PelreLiaKeysQueries
import app.database.queries.Queries
import app.database.queries.TableQueries
import db.sqlite.AndroidSqliteDriver
import schema.GettingStartedTaskQueries
import schema.HomeUiBottomSheetQueries
import schema.SetupMode
import schema.TransactionDetailQueries

/** The app database: one queries object per table family, all on one driver. */
class DatabaseImpl(driver: d6.f_2) : a6.h_2(driver), Database, database.DatabaseHolder,
  schema.TransactionScope, a6.g_2, a6.d_2 {
  /**
   * The superclass constructor runs before the property initialisers below, so the inherited a is
   * already set when each queries field reads this getter.
   */
  val driver: d6.f_2 get() = a

  val networkReachabilityEventQueries = NetworkReachabilityEventQueries(driver)
  val activeServerRecoveryQueries = Queries(driver)
  val pelreLiaKeysQueries = PelreLiaKeysQueries(driver)
  val cacheQueries = ExchangeRateQueries(driver)
  /**
   * The table name given to TableQueries here and below always matches a table created in
   * DatabaseSchema.tables.
   */
  val recoveryAttemptQueries = TableQueries(driver, "localRecoveryAttemptEntity")
  val stateQueries = TableQueries(driver, "recoveryIncompleteEntity")
  val entityQueries = TableQueries(driver, "spendingKeysetEntity")
  val gettingStartedTaskQueries = GettingStartedTaskQueries(driver)
  val homeUiBottomSheetQueries = HomeUiBottomSheetQueries(driver)
  val transactionDetailQueries = TransactionDetailQueries(driver)
  val spendingLimitQueries = SetupMode(driver)
  val firmwareTelemetryQueries = TableQueries(driver, "firmwareTelemetryEntity")

  override val keyRotationQueries = TableQueries(driver, "keyboxEntity")
  override val rotationStateQueries = TableQueries(driver, "hwKeyBundleEntity")
  override val authKeyRotationAttemptQueries = TableQueries(driver, "authKeyRotationAttemptEntity")
  /**
   * These aliases must stay below the fields they read, because Kotlin runs initialisers in order
   * and an earlier read would see null. pendingTransactionQueries and transactionQueries are both
   * the transactionDetailQueries instance, and homeSheetQueries, activityQueries and
   * limitStateQueries likewise share their source's instance.
   */
  override val pendingTransactionQueries: TableQueries = transactionDetailQueries
  override val homeSheetQueries: TableQueries = homeUiBottomSheetQueries
  override val preferenceQueries = TableQueries(driver, "priorityPreferenceEntity")
  override val settingsQueries = TableQueries(driver, "lightningPreferenceEntity")
  override val transactionQueries: TableQueries = transactionDetailQueries
  override val transferQueries = TableQueries(driver, "registerWatchAddressEntity")
  override val paymentQueries = TableQueries(driver, "fiatCurrencyMobilePayConfigurationEntity")
  override val activityQueries: TableQueries = gettingStartedTaskQueries
  override val limitStateQueries: TableQueries = spendingLimitQueries
  override val fiatCurrencyPreferenceQueries = TableQueries(driver, "fiatCurrencyPreferenceEntity")
  override val authStateQueries = TableQueries(driver, "pelreLiaEnrollmentAuthentication")
  override val sessionQueries = TableQueries(driver, "pelreLiaStartedChallenge")
  /** The started social-recovery challenge: the session queries under the name the challenge transaction reads. */
  val startedChallengeQueries: TableQueries get() = sessionQueries
  val coredumpQueries = TableQueries(driver, "firmwareCoredumpsEntity")

  /** Runs one of the app's transaction bodies (app.wallet.lambda) on this database, in a transaction. */
  fun runTransaction(body: (a6.g_2, Any) -> Any?) = transaction(false) { app.database.TransactionBlock(body, this@DatabaseImpl, 0).invoke(it) }

  /** Runs a transaction body that hands back a result, on [db] (this database unless a table's queries). */
  fun runTransactionWithResult(body: (a6.g_2, Any) -> Any?, db: a6.g_2 = this): Any? =
    transactionWithResult<Any?>(false) { app.database.TransactionBlock(body, db, 1).invoke(it) }

  /** Runs [body] in a transaction and hands back its result. */
  @Suppress("UNCHECKED_CAST")
  override fun a(body: Function1<*, *>): d6.e_2<*> =
    d6.d_2(transactionWithResult<Any?>(false) { (body as (Any?) -> Any?)(it) })

  companion object {
    // This is the file name given to SQLiteOpenHelper, so changing it makes open start on a new,
    // empty file.
    const val NAME = "wallet.db"

    /** Opens the app's database file on Android's SQLite, creating the tables on first open. */
    @JvmStatic
    fun open(context: Context): DatabaseImpl {
      // SQLiteOpenHelper compares this version with the file's stored version: 0 leads to
      // onCreate, a lower one to onUpgrade, and a higher one to onDowngrade, which throws by
      // default.
      val helper = object : SQLiteOpenHelper(context, NAME, null, DatabaseSchema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) {
          // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves no
          // partial set of tables.
          DatabaseSchema.create(AndroidSqliteDriver(db))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
          DatabaseSchema.migrate(AndroidSqliteDriver(db), oldVersion.toLong(), newVersion.toLong())
        }
      }
      // Reading writableDatabase opens or creates the file and runs onCreate or onUpgrade on the
      // calling thread before this returns.
      return DatabaseImpl(AndroidSqliteDriver(helper.writableDatabase))
    }
  }
}
