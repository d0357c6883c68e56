package app.logs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import build.wallet.statemachine.dev.logs.LogRowModel

/** The rows of the logs list. */
object LogRowComposables {
  /** A log entry: its time, level and tag on one line, then its message. */
  @Composable
  fun LogRow(model: LogRowModel) {
    currentComposer.text("${model.dateTime} ${model.level} ${model.tag}")
    currentComposer.text(model.message)
  }
}
