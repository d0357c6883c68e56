package app.pelrelia

/** How far a trusted contact's key certificate is verified. */
enum class AuthenticationState { AWAITING_VERIFY, VERIFIED, PAKE_DATA_UNAVAILABLE, TAMPERED }
