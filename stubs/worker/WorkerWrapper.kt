// Stands in for the work scheduler library's worker wrapper and its task under renamed names: a wrapper runs its tasks on its executor; kind 3, a time limit passed, stops the work.
package worker

import app.work.progress.TimeLimitListener
import java.util.concurrent.Executor

class WorkerWrapper(@JvmField val workerExecutor: Executor) : TimeLimitListener {
  var stopped = false

  companion object {
    @JvmField
    val TAG = work.Logger.tagFor("WorkerWrapper")
  }
}

class WrapperTask(private val wrapper: WorkerWrapper, private val kind: Int) : Runnable {
  override fun run() {
    if (kind == 3) wrapper.stopped = true
  }
}
