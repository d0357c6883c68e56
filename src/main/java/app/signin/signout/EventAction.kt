package app.signin.signout

import sj.SignInClient

/** The sign-in request a launcher runs: the client's sign-in, whose result is the account. */
class EventAction(val client: SignInClient) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = client.signIn()
}
