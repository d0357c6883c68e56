// Stands in for the monitoring SDK's log handler under renamed names: LogSink is logging.LogHandler, SdkLogSink the one that writes to the logs feature.
package sinks

import core.CoreInstance
import data.DataHolder
import sampling.SampleRate

typealias LogSink = logging.LogHandler

/** Writes each log, with its attributes and the service, to the logs feature's writer, at the sample rate given. */
class SdkLogSink(
  val loggerName: String,
  val service: DataHolder,
  val core: CoreInstance,
  val writer: ArrayList<Pair<String, Map<*, *>>>,
  val attachNetworkInfo: Boolean,
  val bundleWithTrace: Boolean,
  val bundleWithRum: Boolean,
  val sampleRate: SampleRate,
  val minPriority: Int,
) : logging.LogHandler() {
  override fun log(priority: Int, message: String, throwable: Throwable?, attributes: MutableMap<Any?, Any?>, tags: MutableSet<Any?>, timestamp: Long?) {
    super.log(priority, message, throwable, attributes, tags, timestamp)
    if (priority < minPriority || Math.random() * 100 >= sampleRate.percent) return
    val event = LinkedHashMap<Any?, Any?>(attributes)
    event["service"] = service.value
    event["logger.name"] = loggerName
    throwable?.let { event["error.message"] = it.toString() }
    synchronized(writer) { writer.add(message to event) }
  }
}
