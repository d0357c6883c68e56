package app.keys

/** Something found by its key. */
interface KeyHolder {
  val key: Any?
}
