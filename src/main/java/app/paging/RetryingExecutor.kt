package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import pagingutil.collectPage
import app.device.RoomDataSource

class RetryingExecutor(
    action: RoomDataSource,
    batchHandler: BatchHandler,
    interval: Long,
    batchSize: Int,
) : BatchHandler, PageCollector {

    val action: DataSource = action
    /**
     * The retry job shares the same data source and batch handler, and execute() only delegates
     * to it.
     */
    val retry: PageFetchJob = PageFetchJob(action, batchHandler, interval, batchSize)

    override suspend fun execute() {
        retry.execute()
    }

    override suspend fun run(items: List<Any?>): zi.d_2 {
        // The ref lives outside the scope so the catch block can reach the collector created
        // inside it.
        val resultRef = Ref.ObjectRef<aj.c_2?>()
        return try {
            coroutineScope(ForEachMapSuspend(resultRef, items, this))
        } catch (e: aj.a_2) {
            // On an early stop, return the result kept by the receiver.
            val receiver = resultRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property receiver has not been initialized")
            receiver.b()
        }
    }

    override suspend fun collect(page: Any?): Any? {
        return collectPage(this, page)
    }
}
