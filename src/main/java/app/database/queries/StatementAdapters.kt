package app.database.queries

import adapters.ColumnAdapter

/** The adapters of a recovery key row: its pake key and its key confirmation. */
class RecoveryKeyAdapters(val first: ColumnAdapter<Any?, Any?>, val second: ColumnAdapter<Any?, Any?>)

/** Queries whose statements encode two instants through their adapters. */
typealias InstantConfig = TableQueries

/** The adapters of a record row. */
class AnnotatedAdapter(val recordAdapter: ColumnAdapter<Any?, String>)

/** The adapters of an entry row: the entry's and its kind's. */
class BindingsHelper(val entryAdapter: ColumnAdapter<Any?, String>, val entryKindAdapter: ColumnAdapter<Any?, String>)

/** The adapters of a protected customer row: its alias's, and its element state's. */
class AliasAdapters(val aliasAdapter: ColumnAdapter<Any?, String>)
class StateAdapters(val elementStateAdapter: ColumnAdapter<Any?, Any?>)
class QueryAdapterSet(val aliasAdapters: AliasAdapters, val stateAdapters: StateAdapters)
