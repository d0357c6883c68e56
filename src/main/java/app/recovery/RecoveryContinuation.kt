/*
 * Continuation-style holder that records the resumed value, sets the sign bit of flags, and calls
 * the store's loadCredentials again with null.
 */
package app.recovery

import kotlin.jvm.internal.Ref

class RecoveryContinuation(
    private val credentialStore: CredentialStore
) {
    var result: Any? = null
    var source: Ref.ObjectRef<*>? = null
    var flags: Int = 0

    suspend fun invokeSuspend(o: Any?): Any? {
        this.result = o
        // the sign bit marks a resumed call
        this.flags = this.flags or Int.MIN_VALUE
        return this.credentialStore.loadCredentials(null)
    }
}
