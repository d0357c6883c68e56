/*
 * Keeps the suspended state of EnvironmentKeyFetcher.fetch (the pending result, the label and a
 * ref slot) between suspensions. On resumption, invokeSuspend records the result, sets the label's
 * sign bit and re-enters fetch with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.auth2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ActivationStepContinuationA(
    private val owner: EnvironmentKeyFetcher,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var ref: Ref.ObjectRef<*>? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sign bit marks the continuation as resumed
        this.label = label or Int.MIN_VALUE
        return owner.fetch(null, null, this)
    }
}
