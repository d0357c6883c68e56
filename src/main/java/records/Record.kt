package records

/** A record a statement stores, as text. */
data class Record(val value: String)
