// Stands in for the monitoring SDK's internal logger call under a renamed name: the message goes to the core's internal logs.
package geometry

import core.CoreInstance
import targets.LogTarget

object InternalLog {
  @JvmStatic
  fun log(logger: CoreInstance, level: Int, target: LogTarget, message: () -> Any) {
    synchronized(logger.internalLogs) { logger.internalLogs.add("$level $target ${message()}") }
  }
}
