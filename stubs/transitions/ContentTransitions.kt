// Stands in for the UI toolkit's animated content under a renamed name: transitions are inert values, and the content is composed at once for the target state.
package transitions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer

object ContentTransitions {
  fun togetherWith(enter: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(enter, exit)

  /** Composes content for targetState with no animation between states; a change of state asks transitionSpec for its (inert) transform, and the content runs in a group for its key. */
  @Suppress("UNCHECKED_CAST")
  fun animatedContent(
    targetState: Any?,
    modifier: Any?,
    transitionSpec: Function1<*, *>,
    contentAlignment: Any?,
    label: String,
    contentKey: Function1<*, *>,
    content: Function4<*, *, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    val shown = androidx.compose.runtime.remember { arrayOf(targetState) }
    if (shown[0] != targetState) {
      shown[0] = targetState
      (transitionSpec as Function1<Any?, Any?>).invoke(Scope)
    }
    // The content of each key keeps what it remembers in a group of its own.
    composer.startGroup((contentKey as Function1<Any?, Any?>).invoke(targetState).hashCode())
    (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(Scope, targetState, composer, 0)
    composer.endGroup(false)
  }

  private object Scope : AnimatedVisibilityScope, androidx.compose.animation.AnimatedContentTransitionScope
}
