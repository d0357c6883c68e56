// Stands in for the UI toolkit's material bottom sheet, its state and defaults: the sheet runs its content in order and, once hidden, asks to be dismissed; shape, colours and insets are inert.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

/** Whether the sheet shows; hide() takes it away at once, and the sheet that shows it reports its dismissal. */
class SheetState(val skipPartiallyExpanded: Boolean) {
  var isVisible: Boolean = true
    private set

  internal var onHidden: (() -> Unit)? = null

  suspend fun hide() {
    isVisible = false
    onHidden?.invoke()
  }
}

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState =
  remember { SheetState(skipPartiallyExpanded) }

object BottomSheetDefaults {
  @Composable
  fun DragHandle() {
  }
}

/** Runs content while the state is visible; once its state is hidden, it asks to be dismissed. */
@Composable
fun ModalBottomSheet(
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  sheetState: SheetState,
  shape: Any? = null,
  containerColor: Color = Color(0),
  tonalElevation: Dp = Dp(0f),
  scrimColor: Color = Color(0),
  dragHandle: (@Composable () -> Unit)? = null,
  windowInsets: WindowInsets = WindowInsets,
  content: @Composable ColumnScope.() -> Unit,
) {
  sheetState.onHidden = onDismissRequest
  if (!sheetState.isVisible) return
  dragHandle?.invoke()
  ColumnScopeInstance.content()
}
