package app.signin.signout

import androidx.compose.runtime.Composable

/** Starts the cloud account sign-in from a screen. */
interface SignInLauncher {
    @Composable
    fun signIn(onSignInSuccess: (Any?) -> Unit, onSignInFailure: (Any?) -> Unit)
}
