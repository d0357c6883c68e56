package app.signin.signout

import androidx.activity.result.ActivityResultContract
import sj.SignInClient

/** The sign-in request a launcher runs: the client's sign-in, whose result is the account, had in place. */
class SignInContract(val client: SignInClient) : ActivityResultContract<Any?, Any?>() {
    override fun getSynchronousResult(input: Any?) = SynchronousResult<Any?>(client.signIn())
}
