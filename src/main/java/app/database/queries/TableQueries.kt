package app.database.queries

import adapters.ColumnAdapter

/** Queries that hold column adapters, as the row mappers and binders read them. */
interface DatabaseHolder {
  val adapters: ColumnAdapters

  /** The adapters under the name the statement binders read them by. */
  val adapter: Any get() = adapters
}

/** Up to three column adapters of one table, in column order. */
class ColumnAdapters(
  val firstAdapter: ColumnAdapter<Any?, Any?>,
  val secondAdapter: ColumnAdapter<Any?, Any?> = firstAdapter,
  val thirdAdapter: ColumnAdapter<Any?, Any?> = secondAdapter,
) {
  /** A trusted contact row's alias and contact info adapters, under the names its binder reads. */
  val aliasAdapter: ColumnAdapter<Any?, Any?> get() = firstAdapter
  val contactAdapter: ColumnAdapter<Any?, Any?> get() = secondAdapter

  /** The adapters in column order, under the names the statement binders read. */
  val first: ColumnAdapter<Any?, Any?> get() = firstAdapter
  val second: ColumnAdapter<Any?, Any?> get() = secondAdapter
  val third: ColumnAdapter<Any?, Any?> get() = thirdAdapter

  /** The first two adapters under the names other statement binders read (a row's item or element, then its key): text columns. */
  @Suppress("UNCHECKED_CAST")
  val itemAdapter: ColumnAdapter<Any?, String> get() = firstAdapter as ColumnAdapter<Any?, String>
  @Suppress("UNCHECKED_CAST")
  val elementAdapter: ColumnAdapter<Any?, String> get() = firstAdapter as ColumnAdapter<Any?, String>
  val itemDetailAdapter: ColumnAdapter<Any?, Any?> get() = firstAdapter
  @Suppress("UNCHECKED_CAST")
  val publicKeyAdapter: ColumnAdapter<Any?, String> get() = secondAdapter as ColumnAdapter<Any?, String>
}

typealias BlobColumnAdapters = ColumnAdapters
typealias TripleColumnAdapters = ColumnAdapters
typealias PairColumnAdapters = ColumnAdapters
typealias HwKeyColumnAdapters = ColumnAdapters
typealias IdColumnAdapter = ColumnAdapters
typealias ValueColumnAdapter = ColumnAdapters
typealias OptionalColumnAdapter = ColumnAdapters

/** Stores a value as its text ([toText]; an enum's name by default); decode goes through [fromText]. */
class TextAdapter<T : Any>(
  private val fromText: (String) -> T,
  private val toText: (T) -> String = { if (it is Enum<*>) it.name else it as String },
) : ColumnAdapter<T, String> {
  override fun encode(value: T): String = toText(value)

  @Suppress("UNCHECKED_CAST")
  override fun decode(databaseValue: java.io.Serializable): T = fromText(databaseValue as String)
}

/**
 * The queries of one table: the driver, clear, and telling the table's listeners.
 */
open class TableQueries(
  driver: d6.f_2,
  val table: String,
  override val adapters: ColumnAdapters = ColumnAdapters(TextAdapter<String>({ it }) as ColumnAdapter<Any?, Any?>),
) : a6.h_2(driver), DatabaseHolder {
  val driver: d6.f_2 get() = a

  /** The table's adapters under the names the statement binders read: all of them, the hardware auth key's and the signature's. */
  val tableAdapter: ColumnAdapters get() = adapters
  @Suppress("UNCHECKED_CAST")
  val hwAuthPublicKeyAdapter: ColumnAdapter<Any?, String> get() = adapters.firstAdapter as ColumnAdapter<Any?, String>
  @Suppress("UNCHECKED_CAST")
  val signatureAdapter: ColumnAdapter<Any?, String> get() = adapters.secondAdapter as ColumnAdapter<Any?, String>

  fun notifyQueries(identifier: Int, tableProvider: Function1<*, *>) = a(identifier, tableProvider)

  fun notify(identifier: Int, tableProvider: Function1<*, *>) = a(identifier, tableProvider)

  /** Deletes every row of the table. */
  fun clear() {
    val sql = "DELETE FROM $table"
    driver.execute(sql.hashCode(), sql, 0)
    notifyQueries(sql.hashCode(), { emit: (String) -> Unit -> emit(table) })
  }
}

typealias TripleColumnQueries = TableQueries
typealias IdValueQueries = TableQueries
typealias FlagQueries = TableQueries
typealias LookupQueries = TableQueries

/** Queries whose columns use two adapter sets. */
open class TwoSetQueries(
  driver: d6.f_2,
  table: String,
  val firstAdapters: ColumnAdapters,
  val secondAdapters: ColumnAdapters,
) : TableQueries(driver, table, firstAdapters)

typealias NineColumnQueries = TwoSetQueries
typealias SevenColumnQueries = TwoSetQueries

/** A query that carries the one value its statement binds. */
class ParameterQuery(val parameter: Any?)
