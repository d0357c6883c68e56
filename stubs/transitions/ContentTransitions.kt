// Stands in for the UI toolkit's animated content under a renamed name: transitions are inert values, and the content is composed at once for the target state.
package transitions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer

object ContentTransitions {
  fun togetherWith(enter: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(enter, exit)

  /** Composes content for targetState with no animation between states. */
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
    (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(Scope, targetState, composer, 0)
  }

  private object Scope : AnimatedVisibilityScope
}
