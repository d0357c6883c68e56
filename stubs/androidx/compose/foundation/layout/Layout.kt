// Stands in for the UI toolkit's layout pieces (rows, columns, padding): they run their content in order; sizes are inert.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface RowScope

interface ColumnScope {
  /** Aligns a child across the column: alignment is inert here. */
  @Suppress("UNUSED_PARAMETER")
  fun Modifier.align(alignment: androidx.compose.ui.Alignment): Modifier = this
}

object RowScopeInstance : RowScope

object ColumnScopeInstance : ColumnScope

@Composable
fun Row(content: @Composable RowScope.() -> Unit) = RowScopeInstance.content()

@Composable
fun Column(content: @Composable ColumnScope.() -> Unit) = ColumnScopeInstance.content()

fun Modifier.padding(top: Dp = Dp(0f)): Modifier = this

fun Modifier.fillMaxSize(): Modifier = this

fun Modifier.fillMaxWidth(): Modifier = this

fun Modifier.height(height: Dp): Modifier = this

@Composable
fun Row(modifier: Modifier, horizontalArrangement: Any?, verticalAlignment: Any?, content: @Composable RowScope.() -> Unit) =
  RowScopeInstance.content()

/** Empty space: nothing to record. */
@Composable
fun Spacer(modifier: Modifier) {}

fun Modifier.padding(horizontal: Dp, vertical: Dp = Dp(0f)): Modifier = this

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this

/** A spacer as compiled code calls it: it takes room only, so nothing is recorded. */
@Suppress("UNUSED_PARAMETER")
fun Spacer(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {}
