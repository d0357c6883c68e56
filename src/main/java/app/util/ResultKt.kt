package app.util

import androidx.compose.runtime.Composable

/** The list pieces shared by the wallet's rows. */
object ResultKt {
  /** The line between two rows: it draws nothing that the screen's record holds. */
  @Composable
  fun RowDivider() {
  }
}
