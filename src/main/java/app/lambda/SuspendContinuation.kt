/*
 * Keeps the state of a suspended call to StateHolder.load between resumptions. On resume it stores
 * the result, sets the high bit of labelBits and calls load again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(@JvmField val outer: StateHolder, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var stateA: Any? = null
    @JvmField var stateB: Any? = null
    @JvmField var lockRef: kotlin.jvm.internal.z_2? = null
    @JvmField var store: FileHolder? = null
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0
    @JvmField var stateQ: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing with Int.MIN_VALUE sets only the sign bit, so the lower label bits stay as they
        // were.
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return outer.load(null, this)
    }
}
