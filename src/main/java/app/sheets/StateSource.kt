package app.sheets

/** A source whose collect suspends while it is collected. */
interface StateSource {
  suspend fun collect()
}
