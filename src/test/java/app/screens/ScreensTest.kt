package app.screens

import app.Launcher
import app.Samples
import app.MainActivity
import app.button.ButtonModel
import app.model.content.AdapterHolder
import app.model.content.BackupRepository
import app.model.content.ContentModel
import app.model.content.DetailsModel
import app.model.events.EventActionModel
import app.model.list.ListItemModel
import app.numberformat.KeyAction
import app.numberformat.OneDigit
import app.numberformat.ZeroDigit
import app.slider.AmountSliderModel
import app.textfield.model.KeyboardType
import app.textfield.model.TextFieldModel
import build.wallet.statemachine.core.Icon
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private val pressed = mutableListOf<String>()
  private val back = "SmallIconArrowLeft"

  private fun action(name: String): () -> Unit = { pressed += name }

  private fun show(model: Any, classId: Int): List<String> {
    activity.show(model, classId)
    return Launcher.screen(activity)
  }

  private fun press(label: String) = Launcher.perform(activity, "press:$label")

  private fun show(classId: Int) = show(Samples.model(classId) { pressed += it }, classId)

  @Test
  fun everyDispatchedModelShowsItsTextsAndItsButtonsReachItsActions() {
    val titled = listOf(0 to "Logs", 1 to "Log body", 5 to "Lite home", 8 to "Receive", 9 to "Update", 15 to "Settings",
      18 to "Content", 20 to "Adapter", 21 to "Backup", 23 to "System", 25 to "Event")
    for ((id, title) in titled) {
      assertEquals(listOf("[button] $back", title), show(id))
      press(back)
      assertEquals("back", pressed.removeLast())
    }
    assertEquals(listOf("[button] $back"), show(4))
    press(back)
    assertEquals(listOf("[button] See all"), show(7))
    press("See all")
    assertEquals(listOf("[button] Send", "[button] Receive"), show(6))
    press("Receive")
    assertEquals(listOf("[image] LargeIconWarningFilled", "Allow camera", "Needed to scan"), show(12))
    assertEquals(listOf("[image] LargeIconWarningFilled", "Open settings", "Camera is off"), show(11))
    assertEquals(listOf("[button] Row"), show(22))
    press("Row")
    assertEquals(listOf("1"), show(17))
    assertEquals(listOf("[button] TabIconHome", "[button] TabIconProfile"), show(24))
    press("TabIconProfile")
    assertEquals(listOf("Fee", "1,000 sats", "$0.50", "Total", "2,000 sats"), show(19))
    assertEquals(listOf("back", "see all", "receive", "row", "profile"), pressed)
  }

  @Test
  fun aModelUnderAnotherClassIdIsRejected() {
    assertThrows(ClassCastException::class.java) { activity.show(MobilePayStatusModel {}, 3) }
  }

  @Test
  fun theKeypadSendsThePressedKeyAndThePrimaryButtonItsAction() {
    val keys = mutableListOf<KeyAction>()
    val model = TransferAmountBodyModel(ToolbarModel("Amount", action("back")), ButtonModel("Continue", action("continue")), { keys += it })
    val screen = show(model, 14)
    assertEquals(listOf("[button] $back", "Amount") + (1..9).map { "[button] $it" } +
      listOf("[button] Decimal", "[button] 0", "[button] Delete", "[button] Continue"), screen)
    press("1")
    press("0")
    press("Continue")
    assertEquals(listOf(OneDigit.INSTANCE, ZeroDigit.INSTANCE), keys)
    assertEquals(listOf("continue"), pressed)

    show(CustomAmountBodyModel(ToolbarModel("Buy", action("back")), ButtonModel("Buy now", action("buy")), { keys += it }), 10)
    press("9")
    press("Buy now")
    assertEquals(9, (keys.last() as app.numberformat.Digit).value())
    assertEquals(listOf("continue", "buy"), pressed)
  }

  @Test
  fun theTextFieldShowsItsValueAndHandsOnChanges() {
    val typed = mutableListOf<String>()
    val field = TextFieldModel("electrum.example", null, "Server", { text: Any?, _: Any? -> typed += text as String; Unit }, KeyboardType.Default, false, null, false, 0)
    assertEquals(listOf("[button] $back", "[field 0] electrum.example"), show(CustomElectrumServerBodyModel(field, action("back")), 16))
    Launcher.perform(activity, "type:0=ssl://host:50002")
    assertEquals(listOf("ssl://host:50002"), typed)
  }

  @Test
  fun theTimerFormShowsItsTitleSubtitleAndRemainingTime() {
    val timer = FormMainContentModel.Timer("Recovery", "Waiting for the delay", 0.25f, TimerDirection.CounterClockwise, 3_725)
    assertEquals(listOf("[button] $back", "62:05", "Recovery", "Waiting for the delay"),
      show(AppDelayNotifyInProgressBodyModel(timer, action("exit")), 13))
    press(back)
    assertEquals(listOf("exit"), pressed)
  }

  @Test
  fun theSliderReportsValuesWithinItsRangeOnly() {
    val values = mutableListOf<Float>()
    val slider = AmountSliderModel("$50", "50,000 sats", 5f, rr.d_2(0f, 10f), { v: Any? -> values += v as Float; Unit }, true)
    assertEquals(listOf("$50", "50,000 sats", "[field 0] 5.0", "[button] Set limit"),
      show(SpendingLimitPickerModel(slider, ButtonModel("Set limit", action("set"))), 2))
    Launcher.perform(activity, "type:0=7.5")
    Launcher.perform(activity, "type:0=12")
    Launcher.perform(activity, "type:0=abc")
    assertEquals(listOf(7.5f), values)
    assertThrows(IllegalArgumentException::class.java) { AmountSliderModel("", "", 10.5f, rr.d_2(0f, 10f), { _: Any? -> Unit }, true) }
  }
}
