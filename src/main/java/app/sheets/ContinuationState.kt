@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheets

internal class ContinuationState(
  private val owner: LazyListFlingBehavior,
  completion: kotlin.coroutines.Continuation<kotlin.Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
  var mutex: q0.m_2? = null
  var lock: kotlin.jvm.internal.w_2? = null
  var result: kotlin.Any? = null
  var flags: Int = 0
  var velocity: Float = 0f

  override fun invokeSuspend(value: kotlin.Any?): kotlin.Any? {
    result = value
    // The sign bit marks a resumption, so performFling continues from its saved state instead of
    // starting over.
    flags = flags or Int.MIN_VALUE
    // The null and zero arguments are ignored on resumption; the fields carry the state.
    return owner.performFling(null, 0f, null, null, this)
  }
}
