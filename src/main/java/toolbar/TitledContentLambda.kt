/*
 * Holds two function objects, each storing the arguments of one composable call (Titled or
 * TitledLabel) so that call can be repeated with a supplied Composer. Both follow the same path.
 * Invoke reads the captured fields and ORs 1 into the first changed-flags word. That word is
 * passed through updateChangedFlags, and the second word is forwarded unchanged.
 */
package toolbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import build.wallet.statemachine.core.Icon
import common.TitledLabel
import components.Titled
import kotlin.jvm.internal.Lambda

class TitledContentLambda(
    val title: String,
    val modifier: Modifier,
    val icon: Icon,
    val state: Boolean,
    val enabled: Boolean,
    val accessory: TitledAccessory,
    val subtitle: String,
    val onClick: Function0<Unit>,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
      composer: Composer,
      flags: Int
  ) {
    Titled(
        title,
        modifier,
        icon,
        state,
        enabled,
        accessory,
        subtitle,
        onClick,
        composer,
        updateChangedFlags(changed or 1),
        changed1,
    )
  }
}

/**
 * The fields are handed to TitledLabel by position in declaration order, so what each one fills
 * depends on that order rather than its name. Keep the order when editing.
 */
class TitledLabelLambda(
    val modifier: Modifier,
    val text: String,
    val subtitle: String,
    val onClick: String,
    val text1: Boolean,
    val enabled: Boolean,
    val content: String,
    val detail: Function0<Unit>,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(
      composer: Composer,
      flags: Int
  ) {
    // The Composer is inserted after the eight captured values and before the two flag words.
    TitledLabel(
        modifier,
        text,
        subtitle,
        onClick,
        text1,
        enabled,
        content,
        detail,
        composer,
        updateChangedFlags(changed or 1),
        changed1,
    )
  }
}
