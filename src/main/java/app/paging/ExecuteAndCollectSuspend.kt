/*
 * Runs the owner's batch handler over the items and, when it returns a zi.b_2, writes each item
 * through the owner's data source and passes every result to the collector. The collector is
 * stored in resultRef before any work, so code holding resultRef can reach it if the block stops
 * partway.
 */
package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ExecuteAndCollectSuspend(
    val resultRef: Ref.ObjectRef<aj.c_2?>,
    val owner: PageLoader,
    val items: List<Any?>,
) : suspend (CoroutineScope) -> zi.d_2 {

    override suspend fun invoke(scope: CoroutineScope): zi.d_2 {
        val collector = aj.c_2(scope.coroutineContext)
        resultRef.element = collector
        val result = owner.job.batchHandler.run(items)
        if (result is zi.b_2) {
            // After a failed batch, write each item on its own.
            for (item in items) {
                val d = owner.dataSource.writeEntity(item)
                collector.a(d)
            }
        }
        return zi.c_2(Unit)
    }
}
