package app.hardware

/** The hardware's spending key of a keyset. */
data class HardwareSpendingKey(val key: String)
