@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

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

  override fun invokeSuspend(value: Result<kotlin.Any?>): kotlin.Any? {
    result = value
    // The sign bit marks a resumption, so performFling continues from its saved state instead of
    // starting over.
    flags = flags or Int.MIN_VALUE
    // The null and zero arguments are ignored on resumption; the fields carry the state.
    // performFling is Kotlin's suspend function: its JVM form takes the scope, velocity and frame.
    return (LazyListFlingBehavior::performFling as Function4<LazyListFlingBehavior, ScrollScope?, Float, ContinuationState, Any?>)(owner, null, 0f, this)
  }
}
