// Stands in for the SQL runtime's Android driver: runs the statements on Android's SQLiteDatabase, each thread in its own transaction.
package db.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

class AndroidSqliteDriver(val database: SQLiteDatabase) : d6.f_2, SqlDatabase {
  private val listeners = LinkedHashMap<String, MutableSet<Query.Listener>>()
  /** Each thread's current transaction: SQLite runs a thread's statements in its own. */
  private val transactions = ThreadLocal<Tx?>()

  inner class Tx(private val enclosing: Tx?) : Transacter.Transaction() {
    override val enclosingTransaction: Transacter.Transaction? get() = enclosing

    override fun endTransaction(successful: Boolean): QueryResult<Unit> {
      if (enclosing == null) {
        if (successful) database.setTransactionSuccessful()
        database.endTransaction()
      }
      transactions.set(enclosing)
      return QueryResult.Unit
    }
  }

  override fun newTransaction(): QueryResult<Transacter.Transaction> {
    val enclosing = transactions.get()
    if (enclosing == null) database.beginTransaction()
    val created = Tx(enclosing)
    transactions.set(created)
    return QueryResult.Value(created)
  }

  override fun currentTransaction(): Transacter.Transaction? = transactions.get()

  /**
   * The identifier is ignored in this stub: each call compiles a new statement and closes it when
   * done, whereas the library's Android driver keeps compiled statements in a cache keyed by the
   * identifier and reuses them.
   */
  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<Long> {
    val statement = database.compileStatement(sql)
    try {
      binders?.invoke(Binder(statement))
      return QueryResult.Value(statement.executeUpdateDelete().toLong())
    } finally {
      statement.close()
    }
  }

  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<R> {
    val cursor = database.rawQueryWithFactory(
      { _, masterQuery, editTable, query ->
        binders?.invoke(Binder(query))
        SQLiteCursor(masterQuery, editTable, query)
      },
      sql, null, "",
    )
    return cursor.use { mapper(Rows(it)) }
  }

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) {
      queryKeys.forEach { listeners.getOrPut(it) { LinkedHashSet() }.add(listener) }
    }
  }

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
  }

  override fun notifyListeners(vararg queryKeys: String) {
    val toNotify = LinkedHashSet<Query.Listener>()
    synchronized(listeners) { queryKeys.forEach { listeners[it]?.let(toNotify::addAll) } }
    toNotify.forEach { it.queryResultsChanged() }
  }

  override fun execute(arguments: Array<Any?>?, sql: String) {
    database.execSQL(sql, arguments ?: emptyArray())
  }

  override fun query(query: Any?): Cursor = database.rawQuery(query as String, null)

  override fun close() = database.close()

  /** Binds the runtime's 0-based indexes to SQLite's 1-based ones; null binds NULL. */
  private class Binder(private val program: SQLiteProgram) : d6.g_2 {
    override fun bindBytes(index: Int, bytes: ByteArray?) =
      if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)

    override fun bindLong(index: Int, long: Long?) =
      if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

    override fun bindDouble(index: Int, double: Double?) =
      if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)

    override fun bindString(index: Int, string: String?) =
      if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

    override fun bindBoolean(index: Int, boolean: Boolean?) =
      bindLong(index, boolean?.let { if (it) 1L else 0L })
  }

  /** One cursor under every name the runtime's callers give it. */
  private class Rows(private val cursor: Cursor) : e6.a_2, db.cursor.RowCursor {
    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

    override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }

    override fun value(index: Int): Any? = when (cursor.getType(index)) {
      Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(index)
      Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(index)
      Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
      Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(index)
      else -> null
    }
  }
}
