package app.signin.signout

import sj.SignInClient

/** Holds the sign-in client, made on first use. */
class GoogleClientHolder(val client: Lazy<SignInClient>) : SignInClientHolder
