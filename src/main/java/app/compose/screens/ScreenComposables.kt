/*
 * Lists the composables, one for each argument count, that ScreenFrame implements and that this
 * package's restart lambdas call again with their captured arguments. Each takes untyped
 * arguments, then the composer and one changed-flags word, or two words for the twelve- and
 * eighteen-argument forms.
 */
package app.compose.screens

import androidx.compose.runtime.Composer

/** The owner of the composables that the restart lambdas in this package compose again. */
interface ScreenComposables {
  fun composeWith4(a1: Any?, a2: Any?, a3: Any?, a4: Any?, composer: Composer, changed: Int)

  fun composeWith6(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, composer: Composer, changed: Int)

  fun composeWith7(a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, composer: Composer, changed: Int)

  fun composeWith8(
    a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, composer: Composer, changed: Int,
  )

  /**
   * ScreenBodyLambda calls this and passes the second flag word through update without setting bit
   * 0.
   */
  fun composeWith12(
    a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?,
    a12: Any?, composer: Composer, changed: Int, changed1: Int,
  )

  /**
   * ScreenFormLambda replays its eighteen captured arguments here in this same order.
   */
  fun composeWith18(
    a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?,
    a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?, a18: Any?, composer: Composer, changed: Int,
    changed1: Int,
  )
}
