// Stands in for the UI toolkit's bottom sheet under a renamed name: the stand-in has no sheet, so it runs the content in a column.
package sheets

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import build.wallet.statemachine.core.SheetSize
import material.SheetState

object Sheets {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun bottomSheet(modifier: Any?, size: SheetSize, enabled: Boolean, sheetState: SheetState, onDismiss: Function0<*>, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
    (content as (Any?, Composer, Int) -> Any?)(ColumnScopeInstance, composer, 0)
  }
}
