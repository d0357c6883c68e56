package keys

/** The key of each item of a list. */
fun interface ItemKeyProvider {
  fun keyOf(item: Any?): Any
}
