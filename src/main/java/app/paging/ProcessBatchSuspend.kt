/*
 * Loads a batch, runs it through the handler, and on a zi.c_2 marks it complete before loading the
 * next one. The loop ends once loadBatch returns an empty list. Every data-source and handler
 * result goes through the collector, which is stored in resultRef first.
 */
package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ProcessBatchSuspend(
    val resultRef: Ref.ObjectRef<aj.c_2?>,
    val block: DataSource,
    val retries: Int,
    val handler: BatchHandler,
) : suspend (CoroutineScope) -> zi.d_2 {

    override suspend fun invoke(scope: CoroutineScope): zi.d_2 {
        val collector = aj.c_2(scope.coroutineContext)
        resultRef.element = collector
        var items = collector.a(block.loadBatch(retries)) as List<Any?>
        while (items.isNotEmpty()) {
            when (val result = handler.run(items)) {
                is zi.b_2 -> {
                    // Report the failed batch before binding the failure.
                    collector.a(block.failBatch(retries))
                    // items is not reloaded after a zi.b_2, so leaving the loop from here rests on
                    // what collector.a does with the result.
                    collector.a(result)
                }
                is zi.c_2 -> {
                    collector.a(block.completeBatch(retries))
                    items = collector.a(block.loadBatch(retries)) as List<Any?>
                }
            }
        }
        return zi.c_2(Unit)
    }
}
