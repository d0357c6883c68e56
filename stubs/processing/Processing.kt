// Stands in for the camera library's surface processor (DefaultProcessor) and its queued task (ProcessingTask) under renamed names.
package processing

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class DefaultProcessor(@JvmField val executor: Executor) {
  @JvmField val released = AtomicBoolean(false)
}

interface ProcessingTask {
  fun finish()
}
