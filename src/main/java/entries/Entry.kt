package entries

/** An entry a statement stores, and its kind. */
data class Entry(val value: String)

enum class EntryKind { Primary, Secondary }
