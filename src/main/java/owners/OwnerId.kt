package owners

/** An id bound as a query parameter. */
data class OwnerId(val value: String)
