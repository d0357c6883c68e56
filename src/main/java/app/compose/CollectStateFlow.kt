/*
 * Suspends while snapshotFlow watches whether the transition is or becomes visible, and hands each
 * emitted value to a StateUpdateCollector built around stateHolder.
 */
package app.compose

import animation.Transition
import kotlinx.coroutines.CoroutineScope
import runtime.MutableValue
import ui.UiFunctions

internal class CollectStateFlow(private val transition: Transition, private val stateHolder: MutableValue) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UiFunctions.snapshotFlow(VisibilityOrMaxCheck(transition, 0)).collect(StateUpdateCollector(0, stateHolder))
    }
}
