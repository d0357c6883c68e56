package app.auth

/** An auth public key: its text form. */
data class AuthPublicKey(val value: String)
