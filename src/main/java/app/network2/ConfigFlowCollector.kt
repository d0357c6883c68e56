/*
 * Takes the networking debug config query from the updater's DAO-backed store, passes it through a
 * chain of adapters and collects the result into the owner's collector.
 */
package app.network2

import app.database.impl.NetworkingDebugConfigQueriesImpl
import app.sync.CollectingFlow
import app.flowutil.FlowSupport
import app.lambda.SwitchedFlow
import app.list.ListHolder
import app.ui.LogLevelMapper
import kotlinx.coroutines.CoroutineScope

class ConfigFlowCollector(private val owner: DebugConfigLoad) {
    suspend fun run(scope: CoroutineScope) {
        // Both casts throw ClassCastException unless the updater is a DebugConfigUpdater whose
        // service is a NetworkingDebugConfigQueriesImpl.
        val store = (this.owner.updater as DebugConfigUpdater).service as NetworkingDebugConfigQueriesImpl
        val changes = store.dao.queryNetworkingDebugConfig()
        // Built inside out: ListHolder adapts the query, LogLevelMapper makes it a flow, and
        // CollectingFlow, SwitchedFlow and FlowSupport wrap it in turn.
        val flow = FlowSupport.wrap(
            SwitchedFlow(
                CollectingFlow(LogLevelMapper.toFlow(ListHolder.adapt(changes)), 1, this.owner.updater as DebugConfigUpdater),
                11
            )
        )
        flow.collect(this.owner.collector)
    }
}
