// Stands in for the logging library's level mapping under another name, giving app.logging's level.
package app.ui

import app.processing.ErrorCode

object LogLevelMapper {
  @JvmStatic
  fun toLogLevel(code: ErrorCode): app.logging.LogLevel =
    app.logging.LogLevel.valueOf(composables.LogLevels.toLogLevel(code).name)

  /** toLogLevel under the name the networking debug config updater calls. */
  @JvmStatic
  fun logLevelOf(code: ErrorCode): app.logging.LogLevel = toLogLevel(code)

  /** Each query's single row, or null, as a result: a failed read is a failure. */
  @JvmStatic
  fun <T : Any> toFlow(queries: kotlinx.coroutines.flow.Flow<app.cash.sqldelight.Query<T>>): kotlinx.coroutines.flow.Flow<Any?> =
    kotlinx.coroutines.flow.flow {
      queries.collect { query ->
        emit(try { zi.c_2(query.executeAsOneOrNull()) } catch (e: Exception) { zi.b_2(e) })
      }
    }
}
