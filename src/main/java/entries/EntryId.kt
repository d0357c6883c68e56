package entries

/** An id bound as a query parameter. */
data class EntryId(val value: String)
