// Stands in for the animation library's composables over its state classes: a composition remembered and loaded
// from its raw resource (a failed load is not tried again), its progress played while it shows, and its drawing.
package animation.state

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SnapshotState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The composition that spec names, loaded once in the composition's scope; a failed load keeps its error. */
fun rememberComposition(spec: CompositionSpec): CompositionHolder {
  val context = LocalContext.current
  val holder = remember { mutableStateOf(CompositionHolder()) as SnapshotState<CompositionHolder> }
  LaunchedEffect(spec) {
    FileLoadCoroutine({ _, _ -> false }, context, spec, "", "", "", spec.toString(), holder).invoke(ju.b0_2.of(this))
  }
  return holder.value
}

/** The controller that plays composition from its start, iterations times, once it is there. */
fun animateComposition(composition: bf.a_2?, iterations: Int = 1): AnimationController {
  val controller = remember { AnimationController() }
  val wasPlaying = remember { mutableStateOf(false) as SnapshotState<Boolean> }
  LaunchedEffect(composition) {
    AnimateProgressCoroutine(true, true, controller, composition, iterations, false, 1f, null, 1, false, wasPlaying).invoke(ju.b0_2.of(this))
  }
  return controller
}

/** Draws composition at the progress given. */
fun DrawComposition(composition: bf.a_2?, progress: () -> Float) =
  ShowContentRestartLambda(composition, progress, androidx.compose.ui.Modifier, false, true, false, 0, false, null,
    alignment.Alignments.boxAlignment, object : n2.j_2 {}, true, null, 0, 0, 0, 0, 0).invoke(currentComposer, 0)
