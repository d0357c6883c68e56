package app.database.queries

import adapters.ColumnAdapter

/** The adapters of a recovery key row: its pake key and its key confirmation. */
class RecoveryKeyAdapters(val first: ColumnAdapter<Any?, Any?>, val second: ColumnAdapter<Any?, Any?>)

/** Queries whose statements encode two instants through their adapters. */
typealias InstantConfig = TableQueries
