package app.settings

/** A debug setting that is one switch. */
data class FlagConfig(val enabled: Boolean)
