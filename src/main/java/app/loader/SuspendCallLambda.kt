/*
 * Stores every argument of a ListItem.render call and replays them unchanged each time it is
 * invoked, acting as a BinaryFunction whose first argument must be the Composer to render with.
 */
package app.loader

import functions.BinaryFunction
import functions.SlotCallback
import fonts.FontSize
import keypad.ListItem
import layout.ItemSize
import layout.ItemStyle
import androidx.compose.ui.Modifier
import recompose.ChangeFlags
import runtime.Composer
import styles.NameStyle
import styles.SlotStyle
import text.LabelText

// Re-runs the keypad slot with the captured arguments when it is invoked again.
class SuspendCallLambda(
    val modifier: Modifier,
    val owner: String,
    val name: NameStyle,
    val labelText: LabelText,
    val trailingSlot: ListItem,
    val fontSizeFromParent: FontSize,
    val item: ItemStyle,
    val isSmallItem: ItemSize,
    val modifier3: SlotStyle,
    val defaultBg: SlotCallback<*, *>,
    val changedFlags: Int,
    val defaultFlags: Int
) : BinaryFunction {
    /**
     * The changed argument is never read; only p matters.
     */
    override fun invoke(p: Any?, changed: Any?) {
        // Unchecked cast, so a non-Composer first argument throws ClassCastException.
        val composer = p as Composer
        // changedFlags is ORed with 1 before ChangeFlags.update, for example 6 becomes 7, while
        // defaultFlags passes through as stored.
        ListItem.render(
            modifier,
            owner,
            name,
            labelText,
            trailingSlot,
            fontSizeFromParent,
            item,
            isSmallItem,
            modifier3,
            defaultBg,
            composer,
            ChangeFlags.update(changedFlags or 1),
            defaultFlags
        )
    }
}
