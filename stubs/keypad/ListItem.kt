// Stands in for a UI toolkit list-item composable and the value types it takes, under renamed names: it draws its text (owner); the styles, sizes and slots are inert values.
package keypad

import androidx.compose.runtime.Composer

open class ListItem {
  companion object {
    fun render(
      modifier: androidx.compose.ui.Modifier,
      owner: String,
      name: styles.NameStyle,
      labelText: text.LabelText,
      trailingSlot: ListItem,
      fontSize: fonts.FontSize,
      item: layout.ItemStyle,
      isSmallItem: layout.ItemSize,
      style: styles.SlotStyle,
      background: functions.SlotCallback<*, *>,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      composer.text(owner)
    }
  }
}
