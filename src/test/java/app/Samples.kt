package app

import app.button.ButtonModel
import app.model.content.AdapterHolder
import app.model.content.BackupRepository
import app.model.content.ContentModel
import app.model.content.DetailsModel
import app.model.events.EventActionModel
import app.model.list.ListItemModel
import app.numberformat.OneDigit
import app.slider.AmountSliderModel
import app.textfield.model.KeyboardType
import app.textfield.model.TextFieldModel
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.SplashBodyModel
import build.wallet.statemachine.core.SystemUIModel
import build.wallet.statemachine.core.TabBarItem
import build.wallet.statemachine.core.TabBarModel
import build.wallet.statemachine.core.TimerDirection
import build.wallet.statemachine.core.form.FormMainContentModel
import build.wallet.statemachine.core.form.ToolbarModel
import build.wallet.statemachine.dev.logs.LogsBodyModel
import build.wallet.statemachine.dev.logs.LogsModel
import build.wallet.statemachine.limit.picker.SpendingLimitPickerModel
import build.wallet.statemachine.moneyhome.MoneyHomeBodyModel
import build.wallet.statemachine.moneyhome.MoneyHomeButtonsModel
import build.wallet.statemachine.moneyhome.lite.LiteMoneyHomeBodyModel
import build.wallet.statemachine.nfc.FwupInstructionsBodyModel
import build.wallet.statemachine.partnerships.purchase.CustomAmountBodyModel
import build.wallet.statemachine.platform.permissions.AskingToGoToSystemBodyModel
import build.wallet.statemachine.platform.permissions.RequestPermissionBodyModel
import build.wallet.statemachine.receive.AddressQrCodeBodyModel
import build.wallet.statemachine.recovery.inprogress.waiting.AppDelayNotifyInProgressBodyModel
import build.wallet.statemachine.send.TransferAmountBodyModel
import build.wallet.statemachine.settings.SettingsBodyModel
import build.wallet.statemachine.settings.full.electrum.CustomElectrumServerBodyModel
import build.wallet.statemachine.settings.full.mobilepay.MobilePayStatusModel

/**
 * A model of test data for each of the dispatcher's class ids, for the tests and for the Launcher's
 * screen choice. Each action reports its name to [action].
 */
object Samples {
  @JvmStatic
  fun model(classId: Int, action: (String) -> Unit): Any {
    fun on(name: String): () -> Unit = { action(name) }
    val pass: (Any?) -> Unit = { action("key $it") }
    return when (classId) {
      0 -> LogsModel("Logs", on("back"))
      1 -> LogsBodyModel("Log body", on("back"))
      2 -> SpendingLimitPickerModel(
        AmountSliderModel("$50", "50,000 sats", 5f, rr.d_2(0f, 10f), { v: Any? -> action("slide $v") }, true),
        ButtonModel("Set limit", on("set")),
      )
      3 -> SplashBodyModel.atStart()
      4 -> MobilePayStatusModel(on("back"))
      5 -> LiteMoneyHomeBodyModel("Lite home", on("back"))
      6 -> MoneyHomeButtonsModel(listOf(ButtonModel("Send", on("send")), ButtonModel("Receive", on("receive"))))
      7 -> MoneyHomeBodyModel(ButtonModel("See all", on("see all")))
      8 -> AddressQrCodeBodyModel("Receive", on("back"))
      9 -> FwupInstructionsBodyModel("Update", on("back"))
      10 -> CustomAmountBodyModel(ToolbarModel("Buy", on("back")), ButtonModel("Buy now", on("buy")), pass)
      11 -> AskingToGoToSystemBodyModel("Open settings", "Camera is off")
      12 -> RequestPermissionBodyModel("Allow camera", "Needed to scan")
      13 -> AppDelayNotifyInProgressBodyModel(
        FormMainContentModel.Timer("Recovery", "Waiting for the delay", 0.25f, TimerDirection.CounterClockwise, 3_725),
        on("exit"),
      )
      14 -> TransferAmountBodyModel(ToolbarModel("Amount", on("back")), ButtonModel("Continue", on("continue")), pass)
      15 -> SettingsBodyModel("Settings", on("back"))
      16 -> CustomElectrumServerBodyModel(
        TextFieldModel("electrum.example", null, "Server", { text: Any?, _: Any? -> action("type $text") }, KeyboardType.Default, false, null, false, 0),
        on("back"),
      )
      17 -> OneDigit.INSTANCE
      18 -> ContentModel("Content", on("back"))
      19 -> DetailsModel(FormMainContentModel.DataList(listOf(
        FormMainContentModel.DataList.Data("Fee", "1,000 sats", "$0.50"),
        FormMainContentModel.DataList.Data("Total", "2,000 sats"),
      )))
      20 -> AdapterHolder("Adapter", on("back"))
      21 -> BackupRepository("Backup", on("back"))
      22 -> ListItemModel("Row", on("row"))
      23 -> SystemUIModel("System", on("back"))
      24 -> TabBarModel(TabBarItem(true, Icon.TabIconHome, on("home")), TabBarItem(false, Icon.TabIconProfile, on("profile")))
      25 -> EventActionModel("Event", on("back"))
      else -> throw IllegalArgumentException("No screen $classId")
    }
  }
}
