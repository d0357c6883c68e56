package toolbar

import accessory.ButtonAccessory
import androidx.compose.runtime.Composable
import components.IconButton

/** A toolbar: its leading, middle and trailing content, in that order. */
@Composable
fun Toolbar(
  leadingContent: (@Composable () -> Unit)? = null,
  middleContent: (@Composable () -> Unit)? = null,
  trailingContent: (@Composable () -> Unit)? = null,
) {
  leadingContent?.invoke()
  middleContent?.invoke()
  trailingContent?.invoke()
}

@Composable
fun ToolbarAccessory(accessory: ButtonAccessory) = IconButton(accessory.model)
