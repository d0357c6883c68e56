/*
 * Builds the enter and exit pairing for animated content: entering content fades in combined with
 * a scale-in given 0.92, joined through togetherWith to a fade-out of leaving content.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import transitions.ContentTransitions
import util.CommonFunctions

object ButtonSheetConfig : Lambda<Any>(1), (TransitionScope) -> Any {
    override fun invoke(prop: TransitionScope): Any =
        ContentTransitions.togetherWith(
            TransitionFactory
                .fadeIn(CommonFunctions.tween(220, 90, null, 4), 0.0f, 2)
                .plus(TransitionFactory.scaleIn(CommonFunctions.tween(220, 90, null, 4), 0.92f)),
            TransitionFactory.fadeOut(CommonFunctions.tween(90, 0, null, 6), 2),
        )
}
