/*
 * Replays one of three composable calls, chosen by kind: 0 calls composeWith4 on target, 1 shows a
 * modal alert for target, and any other value renders a screen for target as a body model. The
 * extra arguments are stored untyped and cast back to each branch's parameter types when invoked,
 * so a mismatch throws ClassCastException.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.common.Screens
import a2.Color
import app.items.AlertModel
import app.runtime.ChangedFlags
import app.support2.SharedUtils
import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.core.ScreenColorMode
import build.wallet.statemachine.core.ScreenPresentationStyle
import kotlin.Function2

// kind selects which composable is restarted with the captured arguments.
internal class ScreenPresentationLambda(
  private val target: Any?,
  private val firstArg: Any?,
  private val secondArg: Any?,
  private val thirdArg: Any?,
  private val fourthArg: Any?,
  private val changedFlags: Int,
  private val kind: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Constructor for the alert case: it reorders its parameters so the AlertModel becomes target,
   * and it fixes kind to 1.
   */
  constructor(
    firstArg: Any?,
    target: AlertModel,
    secondArg: Function1<*, *>,
    thirdArg: Function1<*, *>,
    fourthArg: Function0<*>,
    changedFlags: Int,
  ) : this(target, firstArg, secondArg, thirdArg, fourthArg, changedFlags, 1)

  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      0 -> (target as ScreenComposables).composeWith4(
        firstArg,
        secondArg,
        thirdArg,
        fourthArg,
        composer,
        ChangedFlags.update(changedFlags) or 1,
      )
      // Here bit 0 is set before ChangedFlags.update, whereas the kind 0 branch sets it after the
      // update.
      1 -> SharedUtils.ModalAlert(
        firstArg,
        target as AlertModel,
        secondArg as Function1<*, *>,
        thirdArg as Function1<*, *>,
        fourthArg as Function0<*>,
        composer,
        ChangedFlags.update(changedFlags or 1),
      )
      else -> Screens.Screen(
        target as BodyModel,
        firstArg as ScreenColorMode,
        secondArg as ScreenPresentationStyle,
        thirdArg as Color,
        fourthArg as Function3<*, *, *, *>,
        composer,
        ChangedFlags.update(changedFlags or 1),
      )
    }
  }
}
