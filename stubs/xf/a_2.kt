// Stands in for the monitoring SDK's datadog context under a shrunk name: its service (c), version (e), network info (g), time (k), device (l) and user (m).
package xf

class DeviceInfo(
  @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val f: Any?,
  @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?,
)

class UserInfo(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Map<String, Any?>)

class a_2(@JvmField val c: Any?, @JvmField val e: Any?, @JvmField val g: Any?, @JvmField val k: Any?, @JvmField val l: DeviceInfo, @JvmField val m: UserInfo)
