package groups

/** An id bound as a query parameter. */
data class GroupId(val value: String)
