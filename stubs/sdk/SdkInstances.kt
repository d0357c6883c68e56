// Stands in for the monitoring SDK's registry of instances under a renamed name: one instance, which keeps what it is given.
package sdk

import core.CoreInstance

object SdkInstances {
  private val instance = CoreInstance("wallet-app")

  /** The instance of that name; null names the default one. */
  @JvmStatic
  fun get(name: String?): CoreInstance = instance
}
