package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** Closes the sheet that provides it. */
interface SheetCloser {
  suspend fun closeSheet()
}

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateCloser(private val sheetState: SheetState) : SheetCloser {
  override suspend fun closeSheet() = SheetAwaiter(sheetState)
}

/** The sheet value that stands for no sheet. */
object SheetNone
