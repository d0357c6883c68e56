// Stands in for the futures library's list future and chained future: each settles once its inputs have.
package app.futures

import app.concurrent.ResultFuture
import java.util.concurrent.Executor

/** Settled with the list of values when every input is done (the stand-in's futures settle at once). */
class ListFuture(val futures: ArrayList<*>, val allMustSucceed: Boolean, val executor: Executor) {
    val result = ResultFuture().also { out ->
        val done = futures.all { (it as? ResultFuture)?.isDone ?: true }
        if (done) out.complete(futures.map { (it as? ResultFuture)?.value }, null)
    }
}

class ChainedFuture(@JvmField val future: ResultFuture) {
    /** Runs step (a function of the value) on executor once this future has a value. */
    @Suppress("UNCHECKED_CAST")
    fun then(step: Any, executor: Executor): ChainedFuture {
        val out = ResultFuture()
        executor.execute {
            if (future.isDone && future.error == null) out.complete((step as (Any?) -> Any?)(future.value), null)
            else if (future.isDone) out.complete(null, future.error)
        }
        return ChainedFuture(out)
    }

    companion object {
        @JvmStatic
        fun from(list: ListFuture): ChainedFuture = ChainedFuture(list.result)
    }
}
