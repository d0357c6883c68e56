// Stands in for the monitoring SDK's RUM feature pieces under shrunk names: the feature's scope (z0_2: its network info (b.i()), host (h) and date (q)) and a view's name (k_2.i).
package sh

class NetworkInfoProvider(private val info: Any?) {
  fun i(): Any? = info
}

class z0_2(@JvmField val b: NetworkInfoProvider, @JvmField val h: Any?, @JvmField val q: Any?)

class k_2(@JvmField val i: Any?)
