/*
 * Suspends until the given sheet state finishes its hide animation.
 */
package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetAwaiter(sheetState: SheetState) {
  sheetState.hide()
}
