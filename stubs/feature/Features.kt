// Stands in for the camera library's device quirks under renamed names: the stand-in device has none.
package feature

class DefaultFeature

class ForwardingFeature

class WrappedFeature(@JvmField val value: Any?)

object Features {
  @JvmStatic
  fun get(type: Class<*>): Any? = null
}
