package app.contact

/** An email address as the user typed it. */
data class EmailAddress(val value: String)
