/*
 * Builds a snapshot flow from the state through StateReadLambda and collects it with a kind-0
 * CollectorAdapter, so each emitted position animates or snaps the handler in the invoking scope.
 */
package app.flow

import animation.ValueAnimatable
import kotlinx.coroutines.CoroutineScope
import lambdas.StateReadLambda
import runtime.AnimatedState
import snapshots.snapshotFlow

class CollectLambda(val state: AnimatedState<*>, val handler: ValueAnimatable) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(StateReadLambda(state, 8))
        flow.collect(CollectorAdapter(handler, 0, scope))
    }
}
