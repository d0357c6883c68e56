// Stands in for a renamed Kotlin cast helper: the value as it is.
package app.settings

object SettingCasts {
  @JvmStatic fun cast(value: Any?): Any? = value
}
