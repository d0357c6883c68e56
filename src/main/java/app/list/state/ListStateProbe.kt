package app.list.state

import ar.t_2

/** Reads one property of the stack, chosen by [kind]. */
class ListStateProbe(
  val holder: NavigationStack,
  val kind: Int,
) : () -> Any? {
  /**
   * Kinds 0 to 3 are fixed queries. Any other kind returns the stack size.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> holder.stack.isEmpty()
    1 -> t_2.M1(holder.stack)
    2 -> t_2.w1(holder.stack)
    3 -> holder.canPush.value
    else -> holder.stack.size
  }
}
