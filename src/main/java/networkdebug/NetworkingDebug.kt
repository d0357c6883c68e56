package networkdebug

/** The networking debug options: whether requests to the backend are made to fail. */
data class NetworkingDebugConfig(val failF8eRequests: Boolean)

/** The networking debug settings, with the config used while none is stored. */
interface NetworkingDebugSettings {
  val defaultConfig: NetworkingDebugConfig
}
