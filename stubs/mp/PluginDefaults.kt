// Stands in for the HTTP client's default plugin key.
package mp

object PluginDefaults {
    @JvmField
    val defaultKey: Any = "default"
}
