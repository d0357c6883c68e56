// Stands in for the monitoring SDK's RUM event model under shrunk names: an event (f0_2) and its parts: the account (b0_2), the SDK metrics (a_2, with its four counters), the source (d_2), the device (d0_2), the controller (e_2), the widgets (c_2), the transaction (x_2), the app (r_2), the context attributes (l_2) and the configuration (n_2, its plan q_2 of y_2 and its host h_2). Plain values the event carries.
package bi

data class b0_2(val id: String, val name: String, val extra: Any?)

data class t_2(val value: Long)
data class m_2(val value: Long)
data class w_2(val value: Long)
data class a0_2(val value: Long)

data class a_2(
  val formatVersion: Int, val requestId: String, val name: Any?, val a: Any?, val b: Any?,
  val first: t_2, val second: m_2, val third: w_2, val fourth: a0_2,
)

data class d_2(val id: String, val name: String, val version: Any?)

data class d0_2(val a: Any?, val b: Any?, val c: Any?, val properties: Any?)

data class e_2(val id: Any?)

data class c_2(val id: Any?, val sourceType: Int, val hasReplay: Boolean)

data class x_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?)

data class r_2(val type: Any?, val a: Any?, val b: Any?, val c: Any?, val d: Any?)

data class l_2(val attributes: Map<String, Any?>)

enum class y_2 { PLAN_1, PLAN_2 }

data class q_2(val plan: y_2, val sessionPrecondition: Any?)

data class h_2(val host: Any?, val extra: Any?)

data class n_2(val session: q_2, val configuration: h_2, val a: Any?, val b: Any?)

data class f0_2(
  val date: Any?, val controller: e_2, val service: Any?, val version: Any?, val widgets: c_2, val connectivity: Any?,
  val source: d_2, val device: d0_2?, val status: Any?, val account: b0_2?, val transaction: x_2, val app: r_2,
  val configuration: n_2, val context: l_2, val metrics: a_2,
)
