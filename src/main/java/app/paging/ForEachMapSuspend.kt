/*
 * Writes each item through the executor's data source and passes every result to a collector. The
 * collector is stored in resultRef first, so RetryingExecutor.run can read it after catching
 * aj.a_2.
 */
package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ForEachMapSuspend(
    val resultRef: Ref.ObjectRef<aj.c_2?>,
    val items: List<Any?>,
    val executor: RetryingExecutor,
) : suspend (CoroutineScope) -> zi.d_2 {

    override suspend fun invoke(scope: CoroutineScope): zi.d_2 {
        val collector = aj.c_2(scope.coroutineContext)
        resultRef.element = collector
        for (item in items) {
            val d = executor.action.writeEntity(item)
            collector.a(d)
        }
        return zi.c_2(Unit)
    }
}
