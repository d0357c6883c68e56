/*
 * Stores the arguments of SheetLayouts.sheetLayout so that the call can be replayed later as a
 * (composer, Int) function. When invoked, it passes the modifier, slot lambdas, enabled flag,
 * elevation and style through unchanged with the caller's composer. The received changed value is
 * not forwarded. Instead, changedFlags is always sent with bit 0 set by or 1, and defaultFlags
 * goes through rl.r_2.o1 as stored.
 */
package app.sheets

internal class ComposableSheetWrapper(
  private val modifier: v1.m_2,
  private val header: (k1.j_2, Int) -> Unit,
  private val content: (k1.j_2, Int) -> Unit,
  private val columnContent: (Any?, k1.j_2, Int) -> Unit,
  private val footer: (k1.j_2, Int) -> Unit,
  private val leading: (k1.j_2, Int) -> Unit,
  private val trailing: (k1.j_2, Int) -> Unit,
  private val overlay: (k1.j_2, Int) -> Unit,
  private val enabled: Boolean,
  private val elevation: Float,
  private val primaryAction: (k1.j_2, Int) -> Unit,
  private val secondaryAction: (k1.j_2, Int) -> Unit,
  private val style: u0.s0_2,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : (k1.j_2, Int) -> Unit {
  // Re-runs the layout with the captured arguments when its scope restarts.
  override fun invoke(composer: k1.j_2, changed: Int) {
    SheetLayouts.sheetLayout(
      modifier,
      header,
      content,
      columnContent,
      footer,
      leading,
      trailing,
      overlay,
      enabled,
      elevation,
      primaryAction,
      secondaryAction,
      style,
      composer,
      rl.r_2.o1(changedFlags or 1),
      rl.r_2.o1(defaultFlags),
    )
  }
}
