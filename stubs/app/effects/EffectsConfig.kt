// Stands in for the camera library's effects defaults.
package app.effects

object EffectsConfig {
    @JvmField val defaults: Any = Any()
}
