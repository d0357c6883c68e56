/*
 * Builds the same pairing as ButtonSheetConfig, with the same tween arguments: a fade-in plus a
 * scale-in given 0.92 for entering content, joined through togetherWith to a fade-out for leaving
 * content.
 */
package app.compose

import kotlin.jvm.internal.Lambda
import transitions.ContentTransitions
import util.CommonFunctions

object ButtonSheetConfigAlt : Lambda<Any>(1), (TransitionScope) -> Any {
    override fun invoke(prop: TransitionScope): Any =
        ContentTransitions.togetherWith(
            TransitionFactory
                .fadeIn(CommonFunctions.tween(220, 90, null, 4), 0.0f, 2)
                .plus(TransitionFactory.scaleIn(CommonFunctions.tween(220, 90, null, 4), 0.92f)),
            TransitionFactory.fadeOut(CommonFunctions.tween(90, 0, null, 6), 2),
        )
}
