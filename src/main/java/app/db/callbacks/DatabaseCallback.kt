/*
 * Packs many one-argument callbacks into one function object: `$variant` picks the behaviour, and
 * `$receiver` and `$context` hold the two captured values, whose types differ from variant to
 * variant. invoke is the single entry point. It casts its argument to SqlDatabase, RowCursor or
 * ParameterBinder and forwards to runInDatabase, mapRow or bindParameters, or handles variants 2,
 * 3 and 4 itself. Row mappers read cursor columns by index, decode some of them through column
 * adapters owned by the captured query holder, and pass the results in order to the captured
 * mapper lambda. Binders encode values with those same adapter groups and bind them to statement
 * slots starting at 0.
 */
package app.db.callbacks

import androidx.lifecycle.c1_2
import app.database.queries.BlobColumnAdapters
import app.database.queries.DatabaseHolder
import app.database.queries.FlagQueries
import app.database.queries.HwKeyColumnAdapters
import app.database.queries.IdColumnAdapter
import app.database.queries.IdValueQueries
import app.database.queries.KeyPairParams
import app.database.queries.LookupQueries
import app.database.queries.NineColumnQueries
import app.database.queries.OptionalColumnAdapter
import app.database.queries.PairColumnAdapters
import app.database.queries.ParameterQuery
import app.database.queries.SevenColumnQueries
import app.database.queries.TripleColumnAdapters
import app.database.queries.TripleColumnQueries
import app.database.queries.ValueColumnAdapter
import auth.SecondaryAuthKey
import build.wallet.bitcoin.fees.FeeClientSetup
import build.wallet.bitcoin.fees.FeeHttpClientProvider
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.bitkey.hardware.AppGlobalAuthKeyHwSignature
import build.wallet.bitkey.hardware.HwAuthPublicKey
import clientconfig.ClientConfigSource
import clientinfo.ClientInfo
import clientsetup.ClientDefaults
import clientsetup.ClientSetup
import db.columns.CursorColumns
import db.cursor.RowCursor
import db.driver.ParameterBinder
import db.sqlite.SqlDatabase
import entries.EntryId
import flags.LaunchOnceBlock
import groups.GroupId
import http.ClientConfig
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.datetime.Instant
import app.lambdas.SwitchLambda
import lookup.LookupKey
import owners.OwnerId
import plugins.ClientPlugins
import records.RecordId
import release.ReleasableResource
import resources.ResourceHandle
import kotlinx.coroutines.CoroutineScope
import util.SharedFunctions

/**
 * Shared function object whose behaviour is selected by [`$variant`]: database callbacks,
 * row mappers, statement binders and a few other one-argument callbacks.
 */
class DatabaseCallback(
  @JvmField val `$receiver`: Any?,
  @JvmField val `$variant`: Int,
  @JvmField val `$context`: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Variant 0 treats `$receiver` as SQL text and `$context` as its argument array, then returns
   * null so that invoke yields null for this variant.
   */
  fun runInDatabase(db: SqlDatabase): Any? {
    when (`$variant`) {
      0 -> {
        val sql = `$receiver` as String?
        db.execute(`$context` as Array<Any?>?, sql)
        return null
      }
      else -> {
        `$receiver` as DatabaseTask
        db.query(null)
        throw NullPointerException()
      }
    }
  }

  /**
   * In every branch, cursor index n becomes argument n of the mapper, so the SELECT column order
   * and the mapper's parameter order must change together. Reads followed by `!!` throw
   * NullPointerException on a NULL column; reads without `!!` let null through to the mapper.
   */
  fun mapRow(cursor: RowCursor): Any? = when (`$variant`) {
    5 -> {
      val mapper = `$receiver` as (Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      val holder = `$context` as DatabaseHolder
      val blobAdapter = (holder.adapters as BlobColumnAdapters).firstAdapter
      val column1 = cursor.getBytes(1)!!
      mapper(
        column0,
        blobAdapter.decode(column1),
        CursorColumns.decode(cursor, 2, (holder.adapters as BlobColumnAdapters).secondAdapter)
      )
    }
    6 -> {
      val mapper = `$receiver` as (Any?, Any?, Any?) -> Any?
      val holder = `$context` as DatabaseHolder
      val column0 = cursor.getString(0)
      // Each of the three text columns is decoded only when it is non-null, so a NULL column
      // reaches the mapper as null instead of being passed to the adapter.
      val globalAuthKey = if (column0 != null) {
        (holder.adapters as TripleColumnAdapters).firstAdapter.decode(column0) as AppGlobalAuthPublicKey?
      } else {
        null
      }
      val column1 = cursor.getString(1)
      val secondaryKey = if (column1 != null) {
        (holder.adapters as TripleColumnAdapters).secondAdapter.decode(column1) as SecondaryAuthKey?
      } else {
        null
      }
      val column2 = cursor.getString(2)
      val signature = if (column2 != null) {
        (holder.adapters as TripleColumnAdapters).thirdAdapter.decode(column2) as AppGlobalAuthKeyHwSignature
      } else {
        null
      }
      mapper(globalAuthKey, secondaryKey, signature)
    }
    7 -> {
      val mapper = `$receiver` as (Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      // Column 0 is a required Long, and column 1 is a required string decoded by the first
      // adapter of the IdColumnAdapter group.
      val adapter = ((`$context` as DatabaseHolder).adapters as IdColumnAdapter).firstAdapter
      val column1 = cursor.getString(1)!!
      mapper(column0, adapter.decode(column1))
    }
    9 -> {
      val mapper = `$receiver` as (Any?, Any?) -> Any?
      val column0 = cursor.getString(0)!!
      val adapter = ((`$context` as DatabaseHolder).adapters as ValueColumnAdapter).firstAdapter
      val column1 = cursor.getString(1)!!
      mapper(column0, adapter.decode(column1))
    }
    10 -> {
      // Column 3 is a required Double. Column 4 is a required Long decoded by the third adapter,
      // the same adapter that variant 19 uses to encode an Instant into a Long.
      val mapper = `$receiver` as (Any?, Any?, Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      val holder = `$context` as DatabaseHolder
      val column1 = CursorColumns.decode(cursor, 1, (holder.adapters as TripleColumnAdapters).firstAdapter)
      val adapters = holder.adapters
      val column2 = CursorColumns.decode(cursor, 2, (adapters as TripleColumnAdapters).secondAdapter)
      val column3 = cursor.getDouble(3)!!
      val thirdAdapter = (adapters as TripleColumnAdapters).thirdAdapter
      val column4 = cursor.getLong(4)!!
      mapper(column0, column1, column2, column3, thirdAdapter.decode(column4))
    }
    11 -> {
      val mapper = `$receiver` as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
      val queries = `$context` as NineColumnQueries
      val column0 = CursorColumns.decode(cursor, 0, queries.firstAdapters.firstAdapter)
      val column1 = cursor.getLong(1)!!
      val column2 = cursor.getLong(2)!!
      val column3 = CursorColumns.decode(cursor, 3, queries.firstAdapters.secondAdapter)
      val column4 = CursorColumns.decode(cursor, 4, queries.secondAdapters.firstAdapter)
      val column5 = cursor.getLong(5)!!
      val column6 = cursor.getString(6)
      val column7 = cursor.getString(7)!!
      val column8 = cursor.getString(8)!!
      mapper(column0, column1, column2, column3, column4, column5, column6, column7, column8)
    }
    12 -> {
      val mapper = `$receiver` as (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      // Columns 1 and 2 are decoded with adapters from two different groups. Column 4 is the only
      // nullable string, and columns 5 and 6 are required.
      val queries = `$context` as SevenColumnQueries
      val column1 = CursorColumns.decode(cursor, 1, (queries.firstAdapters as IdColumnAdapter).firstAdapter)
      val column2 = CursorColumns.decode(cursor, 2, (queries.secondAdapters as OptionalColumnAdapter).firstAdapter)
      val column3 = cursor.getLong(3)!!
      val column4 = cursor.getString(4)
      val column5 = cursor.getString(5)!!
      val column6 = cursor.getString(6)!!
      mapper(column0, column1, column2, column3, column4, column5, column6)
    }
    15 -> {
      val mapper = `$receiver` as
        (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      val column1 = cursor.getString(1)!!
      val column2 = cursor.getString(2)!!
      val column3 = cursor.getString(3)!!
      val column4 = cursor.getString(4)!!
      val holder = `$context` as DatabaseHolder
      val column5 = CursorColumns.decode(cursor, 5, (holder.adapters as PairColumnAdapters).firstAdapter)
      val column6 = cursor.getDouble(6)!!
      val column7 = cursor.getLong(7)!!
      val column8 = cursor.getLong(8)!!
      val column9 = cursor.getLong(9)!!
      val column10 = cursor.getLong(10)!!
      mapper(
        column0,
        column1,
        column2,
        column3,
        column4,
        column5,
        column6,
        column7,
        column8,
        column9,
        column10,
        CursorColumns.decode(cursor, 11, (holder.adapters as PairColumnAdapters).secondAdapter)
      )
    }
    17 -> {
      val mapper = `$receiver` as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      val column1 = cursor.getString(1)!!
      val column2 = cursor.getLong(2)!!
      val column3 = cursor.getLong(3)!!
      val column4 = cursor.getLong(4)!!
      val column5 = cursor.getBytes(5)!!
      val column6 = cursor.getBytes(6)!!
      mapper(
        column0,
        column1,
        column2,
        column3,
        column4,
        column5,
        column6,
        CursorColumns.decode(
          cursor,
          7,
          ((`$context` as DatabaseHolder).adapters as OptionalColumnAdapter).firstAdapter
        )
      )
    }
    18 -> {
      val mapper = `$receiver` as (Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      // Columns 1 and 2 are decoded with the first and second adapters of the query object's own
      // adapter group, not a DatabaseHolder.
      val queries = `$context` as TripleColumnQueries
      mapper(
        column0,
        CursorColumns.decode(cursor, 1, queries.adapters.firstAdapter),
        CursorColumns.decode(cursor, 2, queries.adapters.secondAdapter)
      )
    }
    20 -> {
      // Reads the same five-column shape as variant 10: a Long id, two adapter-decoded columns, a
      // Double, and a Long decoded by the third adapter.
      val mapper = `$receiver` as (Any?, Any?, Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      val holder = `$context` as DatabaseHolder
      val column1 = CursorColumns.decode(cursor, 1, (holder.adapters as TripleColumnAdapters).firstAdapter)
      val adapters = holder.adapters
      val column2 = CursorColumns.decode(cursor, 2, (adapters as TripleColumnAdapters).secondAdapter)
      val column3 = cursor.getDouble(3)!!
      val thirdAdapter = (adapters as TripleColumnAdapters).thirdAdapter
      val column4 = cursor.getLong(4)!!
      mapper(column0, column1, column2, column3, thirdAdapter.decode(column4))
    }
    21 -> {
      val mapper = `$receiver` as (Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      // The adapter comes from the IdValueQueries group, the same one variant 22 uses to encode an
      // EntryId for binding.
      val adapter = (`$context` as IdValueQueries).adapters.firstAdapter
      val column1 = cursor.getString(1)!!
      mapper(column0, adapter.decode(column1))
    }
    25 -> {
      val mapper = `$receiver` as (Any?, Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      // Column 1 is decoded into a hardware auth public key only when it is non-null. Column 2 is
      // decoded with the second adapter of the same group.
      val column1 = cursor.getString(1)
      mapper(
        column0,
        if (column1 != null) {
          ((`$context` as DatabaseHolder).adapters as HwKeyColumnAdapters).firstAdapter.decode(column1) as HwAuthPublicKey?
        } else {
          null
        },
        CursorColumns.decode(
          cursor,
          2,
          ((`$context` as DatabaseHolder).adapters as HwKeyColumnAdapters).secondAdapter
        )
      )
    }
    27 -> {
      val mapper = `$receiver` as (Any?, Any?) -> Any?
      val holder = `$context` as DatabaseHolder
      // Both columns use the pair adapters, the first for column 0 and the second for the required
      // string in column 1.
      val column0 = CursorColumns.decode(cursor, 0, (holder.adapters as PairColumnAdapters).firstAdapter)
      val secondAdapter = (holder.adapters as PairColumnAdapters).secondAdapter
      val column1 = cursor.getString(1)!!
      mapper(column0, secondAdapter.decode(column1))
    }
    28 -> {
      val mapper = `$receiver` as (Any?, Any?) -> Any?
      val column0 = CursorColumns.decode(cursor, 0, (`$context` as FlagQueries).adapters.firstAdapter)
      // Column 1 is read as a required Boolean, with no adapter.
      val column1 = cursor.getBoolean(1)!!
      mapper(column0, column1)
    }
    else -> {
      // Reached through invoke for any variant above 28 or below 0. It decodes column 1 with the
      // ValueColumnAdapter group in the same way as variant 9.
      val mapper = `$receiver` as (Any?, Any?) -> Any?
      val column0 = cursor.getLong(0)!!
      val adapter = ((`$context` as DatabaseHolder).adapters as ValueColumnAdapter).firstAdapter
      val column1 = cursor.getString(1)!!
      mapper(column0, adapter.decode(column1))
    }
  }

  /**
   * Most branches encode one value, taken from `$context` or from its parameter field, with an
   * adapter owned by the holder in `$receiver`, and bind it to slot 0. Variants 16 and 23 also
   * fill slot 1.
   */
  fun bindParameters(statement: ParameterBinder) {
    when (`$variant`) {
      8 -> statement.bindString(
        0,
        ((`$receiver` as DatabaseHolder).adapters as IdColumnAdapter).firstAdapter
          .encode(`$context` as LookupKey?) as String?
      )
      // The RecordId is encoded with the first adapter of the seven-column query object's id
      // group, the same group that variant 12 decodes column 1 with.
      13 -> statement.bindString(
        0,
        ((`$receiver` as SevenColumnQueries).firstAdapters as IdColumnAdapter).firstAdapter
          .encode(`$context` as RecordId?) as String?
      )
      14 -> statement.bindString(
        0,
        (`$receiver` as LookupQueries).adapters.firstAdapter
          .encode((`$context` as ParameterQuery).parameter as RecordId?) as String?
      )
      16 -> {
        // Binds values with no adapters: the string goes to slot 0 and the byte array to slot 1.
        statement.bindString(0, `$receiver` as String?)
        statement.bindBytes(1, `$context` as ByteArray?)
      }
      // Encodes the query's Instant parameter into a Long with the third adapter, the reverse of
      // the decode in variants 10 and 20.
      19 -> statement.bindLong(
        0,
        ((`$receiver` as DatabaseHolder).adapters as TripleColumnAdapters).thirdAdapter
          .encode((`$context` as ParameterQuery).parameter as Instant?) as Long?
      )
      22 -> statement.bindString(
        0,
        (`$receiver` as IdValueQueries).adapters.firstAdapter.encode(`$context` as EntryId?) as String?
      )
      23 -> {
        val holder = `$receiver` as DatabaseHolder
        // Binds the connection and the reachability of one KeyPairParams to slots 0 and 1,
        // encoding each with the first and second adapters.
        val firstAdapter = (holder.adapters as TripleColumnAdapters).firstAdapter
        val params = `$context` as KeyPairParams
        statement.bindString(0, firstAdapter.encode(params.connection) as String?)
        statement.bindString(
          1,
          (holder.adapters as TripleColumnAdapters).secondAdapter.encode(params.reachability) as String?
        )
      }
      // The OwnerId parameter is encoded with the second adapter of the triple group.
      24 -> statement.bindString(
        0,
        ((`$receiver` as DatabaseHolder).adapters as TripleColumnAdapters).secondAdapter
          .encode((`$context` as ParameterQuery).parameter as OwnerId?) as String?
      )
      else -> statement.bindString(
        0,
        ((`$receiver` as DatabaseHolder).adapters as PairColumnAdapters).firstAdapter
          .encode((`$context` as ParameterQuery).parameter as GroupId?) as String?
      )
    }
  }

  /**
   * The cast applied to the argument sets which kind of object the caller must pass; a wrong kind
   * fails with ClassCastException. Variant 0 returns null, binder and side-effect variants return
   * Unit, and mapper variants return whatever the mapper lambda returns.
   */
  override fun invoke(p1: Any?): Any? = when (`$variant`) {
    0 -> runInDatabase(p1 as SqlDatabase)
    1 -> runInDatabase(p1 as SqlDatabase)
    // Ignores the argument. It disposes the handle in `$receiver` and then releases the resource
    // in `$context`.
    2 -> {
      (`$receiver` as ResourceHandle).dispose()
      (`$context` as ReleasableResource).release()
      Unit
    }
    3 -> {
      val launched = `$receiver` as Ref.BooleanRef
      // Starts the job only on the first call.
      if (!launched.element) {
        // The flag is set before the launch, so any later call on this object sees true and skips
        // the launch. The same BooleanRef is shared with LaunchOnceBlock.
        launched.element = true
        SharedFunctions.launch(`$context` as CoroutineScope?, null, 0, LaunchOnceBlock(launched, null), 3)
      }
      Unit
    }
    4 -> {
      // Configures a client in this order: the engine from the provider's config source, a default
      // plugin, client info from `$context`, and then defaults built from FeeClientSetup wrapping
      // the provider.
      val config = p1 as ClientConfig
      val clientProvider = `$receiver` as FeeHttpClientProvider
      SharedFunctions.configureEngine(config, (clientProvider.configSource as ClientConfigSource).provide())
      config.install(ClientPlugins.defaultPlugin, c1_2.p0)
      ClientSetup.configure(config, SwitchLambda(16, `$context` as ClientInfo?))
      ClientDefaults.configure(config, FeeClientSetup(clientProvider))
      Unit
    }
    5 -> mapRow(p1 as RowCursor)
    6 -> mapRow(p1 as RowCursor)
    7 -> mapRow(p1 as RowCursor)
    8 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    9 -> mapRow(p1 as RowCursor)
    10 -> mapRow(p1 as RowCursor)
    11 -> mapRow(p1 as RowCursor)
    12 -> mapRow(p1 as RowCursor)
    13 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    14 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    15 -> mapRow(p1 as RowCursor)
    16 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    17 -> mapRow(p1 as RowCursor)
    18 -> mapRow(p1 as RowCursor)
    19 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    20 -> mapRow(p1 as RowCursor)
    21 -> mapRow(p1 as RowCursor)
    22 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    23 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    24 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    25 -> mapRow(p1 as RowCursor)
    26 -> {
      bindParameters(p1 as ParameterBinder)
      Unit
    }
    27 -> mapRow(p1 as RowCursor)
    28 -> mapRow(p1 as RowCursor)
    else -> mapRow(p1 as RowCursor)
  }
}
