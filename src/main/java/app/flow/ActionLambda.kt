/*
 * Wraps an action's enabled flag, state and handler in a two-argument composable lambda that
 * re-runs the action content with its captured changed value.
 */
package app.flow

import androidx.compose.runtime.Composer
import h3.ActionState
import ju.ActionComposables
import kotlin.jvm.internal.Lambda
import rl.ComposeFunctions

class ActionLambda(
    val enabled: Boolean,
    val state: ActionState,
    val handler: ActionHandler,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, bits: Int) {
        val changedFlags = ComposeFunctions.updateChangedFlags(changed or 1)
        ActionComposables.actionContent(enabled, state, handler, composer, changedFlags)
    }
}
