// Stands in for the monitoring SDK's RUM context under a shrunk name: the application id (a), session id (b), view name (d), url (e) and id (f), session state (i), and the user's id (k) and name (l).
package qh

class a_2(
  @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val d: String?, @JvmField val e: Any?, @JvmField val f: String?,
  @JvmField val i: Any?, @JvmField val k: String?, @JvmField val l: String?,
)
