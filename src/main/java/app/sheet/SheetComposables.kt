/*
 * Renders a SheetModel as a Material 3 modal bottom sheet. SheetContent creates a fully expanding
 * sheet state and wraps it in a SheetStateCloser, which it provides to the body through
 * LocalSheetCloser. It then passes the model's size, drag-handle flag and close callback to
 * SheetBody. SheetBody draws the sheet and routes both the system back press and the sheet's own
 * dismiss request to that callback, hiding the sheet first on back.
 */
package app.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import build.wallet.statemachine.core.SheetModel
import build.wallet.statemachine.core.SheetSize
import kotlinx.coroutines.launch
import theme.LocalWalletColors

/**
 * Reading this without an enclosing provider throws IllegalStateException; SheetContent supplies
 * the value.
 */
val LocalSheetCloser = staticCompositionLocalOf<SheetCloser> {
  error("SheetCloser not provided")
}

private val SheetCornerRadius = 24.dp
/**
 * Tonal elevation reuses the corner radius value, 24.dp.
 */
private val SheetTonalElevation = SheetCornerRadius

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(
  modifier: Modifier = Modifier,
  model: SheetModel,
) {
  // Skipping the partial state means the sheet has only hidden and expanded positions.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // Keyed on sheetState, so the closer is rebuilt only when the state object changes.
  val closer = remember(sheetState) { SheetStateCloser(sheetState) }

  CompositionLocalProvider(
    LocalSheetCloser provides closer
  ) {
    SheetBody(
      modifier = modifier,
      size = model.size,
      showDragHandle = model.dragIndicatorVisible,
      sheetState = sheetState,
      onDismiss = model.onClosed,
    ) {
      model.body.Render()
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SheetBody(
  modifier: Modifier = Modifier,
  size: SheetSize,
  showDragHandle: Boolean,
  sheetState: SheetState,
  onDismiss: () -> Unit,
  content: @Composable ColumnScope.() -> Unit,
) {
  val scope = rememberCoroutineScope()
  // Back is intercepted only while the sheet is visible; otherwise presses go to outer handlers.
  if (sheetState.isVisible) {
    BackHandler {
      scope.launch {
        // Waits for the hide animation to finish, so onDismiss runs after the sheet is gone.
        SheetAwaiter(sheetState)
        onDismiss()
      }
    }
  }

  ModalBottomSheet(
    shape = RoundedCornerShape(topStart = SheetCornerRadius, topEnd = SheetCornerRadius),
    containerColor = LocalWalletColors.current.sheetBackground,
    // MIN40 sheets take at least 40% of the screen height.
    modifier = modifier.then(
      if (size == SheetSize.MIN40) {
        // For example, an 800 dp tall screen gives a minimum height of 320 dp.
        Modifier.heightIn(min = (LocalConfiguration.current.screenHeightDp * 0.4f).dp)
      } else {
        Modifier
      }
    ),
    sheetState = sheetState,
    dragHandle = if (showDragHandle) {
      { BottomSheetDefaults.DragHandle() }
    } else {
      null
    },
    tonalElevation = SheetTonalElevation,
    scrimColor = LocalWalletColors.current.scrim,
    windowInsets = WindowInsets.navigationBars,
    onDismissRequest = { onDismiss() },
    content = content,
  )
}
