package lookup

/** An id bound as a query parameter. */
data class LookupKey(val value: String)
