package app.signin.signout

/** Signing out of the cloud account failed. */
class SignOutException(message: String) : Exception(message)
