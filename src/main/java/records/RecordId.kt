package records

/** An id bound as a query parameter. */
data class RecordId(val value: String)
