package app.network2

import networkdebug.NetworkingDebugConfig
import networkdebug.NetworkingDebugSettings
import kotlinx.coroutines.sync.Mutex

/** The networking debug config service: the stored config, with backend requests left alone while none is stored. */
interface DebugConfigService : NetworkingDebugSettings {
  override val defaultConfig: NetworkingDebugConfig
    get() = NetworkingDebugConfig(false)
}

/** What the networking debug config is loaded for, and where each loaded config goes. */
class DebugConfigLoad(val updater: DebugConfigService, val collector: kotlinx.coroutines.flow.FlowCollector<Any?>)

/** The lock that config updates take, unlocked or locked at the start. */
fun UpdateGate(locked: Boolean): Mutex = Mutex(locked)
