package app.health

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import app.ui.scroll.ComposeLambdaWrapper
import build.wallet.statemachine.cloud.health.CloudBackupHealthStatusCardModel

object HealthCards {
  /** A backup's health card: the card's content lambda draws it in its column. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun cloudBackupHealthStatusCard(model: CloudBackupHealthStatusCardModel, composer: Composer, changed: Int) {
    ComposeLambdaWrapper(model, true, 1).invoke(ColumnScopeInstance, composer, 0)
  }
}
