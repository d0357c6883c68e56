package app.hardware

/** The hardware's identity: its text form. */
data class HardwareIdentity(val value: String)
