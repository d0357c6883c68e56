package animation.state

/** The names the Kotlin files use for the state types written in Java. */
typealias ProgressRange = ProgressBase
typealias ProgressBounds = AnimationProgress
typealias CompositionSpec = CompositionSource
typealias AnimationOptions = TypedValueLists
typealias AnimationState = AnimationValue

/** Snaps the controller to progress and iteration under its mutex; see SetProgressCoroutine. */
fun ProgressSnapCoroutine(
  controller: AnimationController,
  composition: bf.a_2?,
  progress: Float,
  iteration: Int,
  resetLastFrameTime: Boolean,
) = SetProgressCoroutine(controller, composition, progress, iteration, resetLastFrameTime, null)

class AnimationControllerLambda(owner: AnimationController, kind: Int) : ProgressValueLambda(owner, kind)
