// Stands in for the result library's Result, Ok and Err under another humanized package: they are outcome's; and a renamed helper that takes the application context (fromContext).
package app.result

sealed interface Result<out V, out E> : outcome.Result<V, E> {
  companion object {
    /** The boxing marker decompiled callers read; it has no meaning of its own. */
    const val MARKER = 0
  }
}

class Success<out V>(value: V) : outcome.Success<V, Nothing>(value), Result<V, Nothing>

class Failure<out E>(error: E) : outcome.Failure<Nothing, E>(error), Result<Nothing, E> {
  /** The error, under the name some callers read. */
  @JvmField val exception: E = error
}

/** The context a helper is made from: the application's. */
fun fromContext(context: android.content.Context): Any = context.applicationContext
