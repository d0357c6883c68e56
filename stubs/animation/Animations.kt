// Stands in for renamed UI-toolkit lambdas: a list's scroll-delta handler (DeltaLambda), a list saver's save function (AnimationLambdas), and the animated-content scope.
package animation

typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope

/** A list's scroll-delta handler; nothing is laid out here, so the list takes none of the delta. */
class DeltaLambda(val kind: Int, val target: Any?) : (Float) -> Float {
  override fun invoke(delta: Float): Float = 0f
}

/** The save half of a list's state saver; nothing saves instance state through savers here, so it is not run. */
object AnimationLambdas {
  val saveState: Any = "ListState.save"
}
