package hwkey

/** The hardware's key of a spending keyset. */
data class HardwareKey(val key: String)
