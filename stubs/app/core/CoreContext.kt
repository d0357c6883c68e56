// Stands in for the monitoring SDK's core context under a renamed name: the core and its info.
package app.core

class CoreInfo(val name: String)

class SdkCore(private val info: CoreInfo) {
  fun info(): CoreInfo = info
}

class CoreContext(val core: SdkCore)
