// Stands in for the camera library's target option keys under a renamed name.
package app.options

import app.camera.OptionKey

object OptionKeys {
  @JvmField
  val TARGET_CLASS = OptionKey("camerax.core.target.class", Class::class.java)

  @JvmField
  val TARGET_NAME = OptionKey("camerax.core.target.name", String::class.java)
}
