package database

import adapters.ColumnAdapter

/** Queries whose statements encode their typed values through [adapters]. */
open class AdapterHolder(val adapters: Any)

/** The adapters of an auth key row: its app auth key, key entry and key descriptor. */
class AuthKeyAdapters(
  val authKeyAdapter: ColumnAdapter<Any?, Any?>,
  val entryAdapter: ColumnAdapter<Any?, Any?>,
  val descriptorAdapter: ColumnAdapter<Any?, Any?>,
)

/** The adapters of an environment row: its identifier and its F8e environment. */
class EnvironmentAdapters(
  val idAdapter: ColumnAdapter<Any?, Any?>,
  val environmentAdapter: ColumnAdapter<Any?, Any?>,
)

class EnvironmentQueries(adapters: EnvironmentAdapters) : AdapterHolder(adapters)
