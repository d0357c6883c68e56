// Stands in for the view-transition library (transitions, their arguments and runner, a dispatch task) under renamed names: animations are inert.
package transition

import processing.DefaultProcessor
import processing.ProcessingTask

interface ViewTransition {
  fun onPrepare(transition: ViewTransition)

  fun onFinish(transition: ViewTransition)
}

class TransitionArgs(@JvmField val target: Any?)

object TransitionRunner {
  @JvmStatic
  fun run(target: Any?, transition: ViewTransition) {
  }
}

/** Runs a processor's task; the stand-in processor has no surfaces to draw, so the task just finishes. */
class DispatchTask(val processor: DefaultProcessor, val kind: Int, val task: ProcessingTask) : Runnable {
  override fun run() = task.finish()
}
