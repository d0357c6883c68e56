// Stands in for the camera library's readable config, its snapshot and option key under renamed names: a snapshot is a copy of the options at that time; an option key is a config option.
package app.camera

interface ConfigOptions {
  /** The option's value; IllegalArgumentException when it is not set. */
  fun retrieve(option: ConfigOption): Any?

  companion object {
    @JvmStatic
    fun snapshotOf(options: MutableOptions): ConfigSnapshot = ConfigSnapshot(MutableOptions.copyOf(options))
  }
}

open class ConfigSnapshot(@JvmField val options: OptionsBundle) : UseCaseConfig

class OptionKey(id: String, valueClass: Class<*>) : ConfigOption(id, valueClass, null)
