// Stands in for the monitoring SDK's core under a renamed name: it keeps the user properties and internal logs it is given, and holds its logs feature.
package core

import features.FeatureWrapper
import logsmodule.LogsModule

class CoreInstance(private val service: String) {
  val userProperties = LinkedHashMap<String, Any?>()
  /** What the SDK reports about itself: level, target and message. */
  val internalLogs = ArrayList<String>()
  private val features = hashMapOf("logs" to FeatureWrapper(LogsModule("logs")))

  fun putUserProperties(properties: Map<String, Any?>) = synchronized(userProperties) { userProperties.putAll(properties) }

  fun getFeature(name: String): FeatureWrapper? = features[name]

  fun internalLogger(): CoreInstance = this

  fun serviceName(): String = service
}
