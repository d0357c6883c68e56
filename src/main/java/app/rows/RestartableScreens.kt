package app.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.lambda2.SwitchLambda
import app.health.HealthCards
import app.ui.common.TitledScreen
import build.wallet.statemachine.account.create.full.hardware.PairNewHardwareBodyModel
import build.wallet.statemachine.cloud.health.CloudBackupHealthDashboardBodyModel
import build.wallet.statemachine.dev.featureFlags.FeatureFlagsBodyModel
import build.wallet.statemachine.dev.lightning.ChannelOpenRowModel
import build.wallet.statemachine.dev.lightning.ConnectAndOpenChannelBodyModel

object RestartableScreens {
  /** The hardware pairing screen: its model holds only the kinds of video played behind it, which the record doesn't show. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun pairNewHardware(model: PairNewHardwareBodyModel, composer: Composer, changed: Int) {
  }

  /** The backup health dashboard: the back action, then each backup's card. */
  @JvmStatic
  fun cloudBackupHealthDashboard(model: CloudBackupHealthDashboardBodyModel, composer: Composer, changed: Int) {
    TitledScreen(null, model.onBack)
    model.cards.forEach { HealthCards.cloudBackupHealthStatusCard(it, composer, 0) }
  }

  /** The feature flags screen, under the name its restart lambda calls. */
  @JvmStatic
  fun featureFlags(model: FeatureFlagsBodyModel, composer: Composer, changed: Int) =
    app.compose2.FeatureFlagsScreens.FeatureFlagsScreen(model, composer, changed)

  /** An open channel's row, under the name its restart lambda calls. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun channelOpenRow(model: ChannelOpenRowModel, composer: Composer, changed: Int) =
    app.wallet.rowlist.ItemRowComposables.ChannelOpenRow(model)

  /** Opening a channel: the back action, then its list (the connect form, then a row a channel). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun connectAndOpenChannel(model: ConnectAndOpenChannelBodyModel, composer: Composer, changed: Int) {
    TitledScreen(null, model.onBack)
    val states = List(3) { remember { mutableStateOf<Any?>("") } }
    val list = v0.h_2()
    SwitchLambda(model, states[0], states[1], states[2], 14).invoke(list)
    list.draw()
  }
}
