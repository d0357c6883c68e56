/*
 * Defines column adapters and the query classes that use them. A write encodes each value through
 * its adapter, binds it at its statement position, runs it on driver and then calls notifyQueries
 * with the same identifier. Reads decode cursor columns through the same adapters, so each
 * adapter's encode and decode must stay inverse. InstantAdapter turns times into epoch
 * milliseconds, and TextAdapter turns values into text.
 */
package app.database.queries

import adapters.ColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.network.Reachability
import build.wallet.availability.NetworkConnection
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.bitkey.hardware.AppGlobalAuthKeyHwSignature
import build.wallet.bitkey.hardware.HwAuthPublicKey
import build.wallet.f8e.F8eEnvironment
import converters.StringSetConverter
import converters.StringWrapperConverter
import db.columns.CursorColumns
import kotlinx.datetime.Instant

/** Marks the app database. */
interface Database

/**
 * Builds a decode-only TextAdapter and erases its types so it fits a ColumnAdapters slot; encoding
 * then falls back to TextAdapter's default, an enum's name or a cast to String.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> text(fromText: (String) -> T) = TextAdapter(fromText) as ColumnAdapter<Any?, Any?>

/** Stores an Instant as epoch milliseconds. */
object InstantAdapter : ColumnAdapter<Instant, Long> {
  // Millisecond precision: 2.5 seconds after the epoch encodes as 2500, and finer parts are
  // dropped.
  override fun encode(value: Instant): Long = value.toEpochMilliseconds()

  // Any stored Number decodes the same way after toLong; a value that is not a Number throws
  // ClassCastException.
  override fun decode(databaseValue: java.io.Serializable): Instant =
    Instant.fromEpochMilliseconds((databaseValue as Number).toLong())
}

/** Stores a Long as itself. */
object LongAdapter : ColumnAdapter<Long, Long> {
  override fun encode(value: Long): Long = value

  /**
   * Widens any stored Number to Long, while encode passes values through unchanged.
   */
  override fun decode(databaseValue: java.io.Serializable): Long = (databaseValue as Number).toLong()
}

/** The adapters the keyset and device-info binders use. */
class QueryAdapters(
  val slotAdapter: ColumnAdapter<SlotConfig, String> = TextAdapter(SlotConfig::valueOf),
  val secureBootAdapter: ColumnAdapter<SecureBootConfig, String> = TextAdapter(SecureBootConfig::valueOf),
  @Suppress("UNCHECKED_CAST")
  val accountIdAdapter: ColumnAdapter<AccountId, String> = StringWrapperConverter.instance as ColumnAdapter<AccountId, String>,
  @Suppress("UNCHECKED_CAST")
  val tagsAdapter: ColumnAdapter<Set<String>, String> = StringSetConverter.instance as ColumnAdapter<Set<String>, String>,
  val bitcoinNetworkAdapter: ColumnAdapter<BitcoinNetwork, String> = TextAdapter(BitcoinNetwork::valueOf),
  val environmentAdapter: ColumnAdapter<F8eEnvironment, String> = TextAdapter(F8eEnvironment::valueOf),
  val signatureAdapter: ColumnAdapter<SignatureInput, String> = TextAdapter(::SignatureInput) { it.value },
  val hwSignatureAdapter: ColumnAdapter<AppGlobalAuthKeyHwSignature, String> = TextAdapter(::AppGlobalAuthKeyHwSignature) { it.value },
)

/** The network reachability event queries: connection, reachability and time adapters. */
class NetworkReachabilityEventQueries(driver: d6.f_2) : TableQueries(
  driver,
  "networkReachabilityEventEntity",
  ColumnAdapters(TextAdapter({ NetworkConnection(it) }, { it.name }) as ColumnAdapter<Any?, Any?>, text { Reachability.valueOf(it) }, InstantAdapter as ColumnAdapter<Any?, Any?>),
) {
  val queryAdapters = QueryAdapters()

  fun insertEvent(connection: NetworkConnection, reachability: Reachability, timestamp: Instant) {
    // The constructor's three adapter slots match these positions: connection encodes to its name,
    // reachability to its enum name and timestamp to epoch milliseconds. The bind indices must
    // follow the column list.
    driver.execute(-1417585620, "INSERT INTO networkReachabilityEventEntity(connection, reachability, timestamp)\nVALUES(?, ?, ?)", 3) {
      bindString(0, adapters.firstAdapter.encode(connection) as String)
      bindString(1, adapters.secondAdapter.encode(reachability) as String)
      bindLong(2, adapters.thirdAdapter.encode(timestamp) as Long)
    }
    // Uses the same identifier as the execute call above.
    notifyQueries(-1417585620, { emit: (String) -> Unit -> emit(table) })
  }

  /** The newest reachable event of [connection], if any. */
  fun getMostRecentEventForConnection(connection: NetworkConnection) =
    NetworkReachabilityEventQuery(this, connection, NetworkReachabilityEventMapper(this))
}

/** Maps a networkReachabilityEventEntity row. */
class NetworkReachabilityEventMapper(private val holder: DatabaseHolder) : (SqlCursor) -> NetworkReachabilityEventEntity {
  /**
   * Column 0 must not be NULL, or !! throws. Columns 1 to 3 decode through the holder's first to
   * third adapters, so the holder must be the reachability event queries that built this mapper.
   */
  override fun invoke(cursor: SqlCursor): NetworkReachabilityEventEntity {
    val rows = cursor as app.reflect.SqlCursor
    return NetworkReachabilityEventEntity(
      cursor.getLong(0)!!,
      CursorColumns.decode(rows, 1, holder.adapters.firstAdapter) as NetworkConnection,
      CursorColumns.decode(rows, 2, holder.adapters.secondAdapter) as Reachability,
      CursorColumns.decode(rows, 3, holder.adapters.thirdAdapter) as Instant,
    )
  }
}

/** The active server recovery's column adapters. */
class ActiveServerRecoveryAdapters(
  @Suppress("UNCHECKED_CAST")
  val accountAdapter: ColumnAdapter<AccountId, String> = StringWrapperConverter.instance as ColumnAdapter<AccountId, String>,
  val startTimeAdapter: ColumnAdapter<Instant, Long> = InstantAdapter,
  val endTimeAdapter: ColumnAdapter<Instant, Long> = InstantAdapter,
  val lostFactorAdapter: ColumnAdapter<app.recovery.Factor, String> = TextAdapter(app.recovery.Factor::valueOf),
  val destinationAppGlobalAuthKeyAdapter: ColumnAdapter<AppGlobalAuthPublicKey, String> = TextAdapter(::AppGlobalAuthPublicKey) { it.key },
  val destinationAppRecoveryAuthKeyAdapter: ColumnAdapter<app.keys.AppRecoveryAuthKey, String> = TextAdapter({ app.keys.AppRecoveryAuthKey(it) }, { it.key }),
  val destinationHardwareAuthKeyAdapter: ColumnAdapter<HwAuthPublicKey, String> = TextAdapter(::HwAuthPublicKey) { it.pubKey },
)

/** The active server recovery queries. */
class Queries(driver: d6.f_2) : TableQueries(driver, "activeServerRecoveryEntity") {
  // Overrides DatabaseHolder.adapter, so binders that read adapter get these recovery adapters
  // rather than the table's ColumnAdapters.
  override val adapter = ActiveServerRecoveryAdapters()

  /** Keeps the one active recovery and marks the local attempt as having had a server recovery. */
  fun setActiveServerRecovery(
    account: AccountId,
    startTime: Instant,
    endTime: Instant,
    lostFactor: app.recovery.Factor,
    destinationAppGlobalAuthKey: AppGlobalAuthPublicKey,
    destinationAppRecoveryAuthKey: app.keys.AppRecoveryAuthKey,
    destinationHardwareAuthKey: HwAuthPublicKey,
  ) {
    // The update runs as the body of transaction, and notifyQueries below runs only after
    // transaction returns.
    transaction(false) {
      ActiveServerRecoveryUpdate(this@Queries, account, startTime, endTime, lostFactor, destinationAppGlobalAuthKey, destinationAppRecoveryAuthKey, destinationHardwareAuthKey, 1).invoke(null)
    }
    notifyQueries(1393332633, OnboardingTableEmitter.emitter26)
  }
}

/** Key, name, status and time adapters of keyed tables. */
class TableAdapters(
  val idAdapter: ColumnAdapter<Any, String> = TextAdapter<Any>({ it }),
  val nameAdapter: ColumnAdapter<Any, String> = TextAdapter<Any>({ it }),
  val statusAdapter: ColumnAdapter<Long, Long> = LongAdapter,
  @Suppress("UNCHECKED_CAST")
  val timestampAdapter: ColumnAdapter<Any, Long> = InstantAdapter as ColumnAdapter<Any, Long>,
)

/** Queries whose rows go through [tableAdapters]. */
interface ColumnAdapterHolder {
  // KeysetRowMapper decodes cursor columns 0 to 3 through these four adapters, in id, name,
  // status, timestamp order.
  val tableAdapters: TableAdapters

  /** The table's column adapters, as the statement binders read them. */
  val adapters: ColumnAdapters
}

/** The key adapter of queries looked up by key. */
class KeyAdapters(val keyAdapter: ColumnAdapter<KeyRefParam, String> = TextAdapter(::KeyRefParam) { it.value })

/** The keyset queries. */
class DatabaseQueries(driver: d6.f_2) : TableQueries(driver, "spendingKeysetEntity"), ColumnAdapterHolder {
  // extraAdapters and fallbackAdapters are separate instances with equal defaults. KeysetRowMapper
  // decodes column 7 with extraAdapters when its variant is 0 and with fallbackAdapters otherwise.
  override val tableAdapters = TableAdapters()
  val extraAdapters = KeyAdapters()
  val fallbackAdapters = KeyAdapters()
}

/** The social recovery key queries. */
class PelreLiaKeysQueries(driver: d6.f_2) : TableQueries(driver, "pelreLiaKeys"), ColumnAdapterHolder, a6.g_2 {
  override val tableAdapters = TableAdapters()

  /**
   * Binds only purpose and createdAt, with purpose as raw text and no adapter; rowId is not in the
   * column list, so the table assigns it.
   */
  fun insertKey(purpose: String, createdAt: Long) {
    driver.execute(-1407744212, "INSERT INTO pelreLiaKeys(purpose, createdAt) VALUES(?, ?)", 2) {
      bindString(0, purpose)
      bindLong(1, createdAt)
    }
    notifyQueries(-1407744212, RecoveryTableEmitter.emitter10)
  }
}

/** The row mappers the generated queries pass. */
object RowMappers {
  /**
   * The arguments come in rowId, purpose, createdAt order, the same as PelreLiaKeyEntity's
   * constructor; the result is typed Any.
   */
  val PelreLiaKeys: (Long, Any, Long) -> Any = { rowId, purpose, createdAt -> PelreLiaKeyEntity(rowId, purpose, createdAt) }
}

/** The exchange rate queries; rows map through the shared row factory. */
class ExchangeRateQueries(driver: d6.f_2) : TableQueries(
  driver,
  "exchangeRateEntity",
  ColumnAdapters(TextAdapter({ currency.CurrencyCode(it) }, { it.code }) as ColumnAdapter<Any?, Any?>, thirdAdapter = InstantAdapter as ColumnAdapter<Any?, Any?>),
) {
  fun insertRate(from: currency.CurrencyCode, to: currency.CurrencyCode, rate: Double, timeRetrieved: Instant) {
    // Both currencies encode through the one CurrencyCode adapter, because secondAdapter defaults
    // to firstAdapter, while thirdAdapter is InstantAdapter. A code of "EUR" binds as "EUR", and
    // rate is bound as a plain double.
    driver.execute(-544300617, "INSERT INTO exchangeRateEntity(fromCurrency, toCurrency, rate, timeRetrieved) VALUES(?, ?, ?, ?)", 4) {
      bindString(0, adapters.firstAdapter.encode(from) as String)
      bindString(1, adapters.secondAdapter.encode(to) as String)
      bindDouble(2, rate)
      bindLong(3, adapters.thirdAdapter.encode(timeRetrieved) as Long)
    }
    notifyQueries(-544300617, TableEmitter.Companion.exchangeRateTable)
  }

  /** Every stored rate, oldest row first. */
  fun allRates(): a6.f_2 = app.query.QueryFactory.create(-544300618, arrayOf(table), driver, "ExchangeRate.sq", "allExchangeRates", "SELECT * FROM exchangeRateEntity ORDER BY id") { cursor ->
    val rows = cursor as app.reflect.SqlCursor
    // SELECT * returns columns in table order, which this mapping assumes: 0 id, 1 and 2 the
    // currencies, 3 rate, 4 time. A NULL id or rate makes !! throw.
    app.support3.ValueFactory.currencyRate(
      cursor.getLong(0)!!,
      CursorColumns.decode(rows, 1, adapters.firstAdapter),
      CursorColumns.decode(rows, 2, adapters.secondAdapter),
      cursor.getDouble(3)!!,
      CursorColumns.decode(rows, 4, adapters.thirdAdapter),
    )
  }
}
