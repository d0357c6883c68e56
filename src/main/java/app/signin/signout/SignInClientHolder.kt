package app.signin.signout

/** Gives the sign-in client the sign-in and sign-out calls use. */
interface SignInClientHolder
