/*
 * Renders one screen body from a model held as Any, choosing the composable by an integer tag
 * fixed at construction. A caller builds a ScreenBodyDispatcher with the model, the change flags
 * and the tag, then invokes it with a Composer. Each invocation runs the when on classId, casts
 * src to the type that tag expects and calls the matching composable with that Composer. Tags 0 to
 * 25 map to fixed model types, and every other tag takes the ScreenContent path. The object keeps
 * nothing beyond its three constructor values, so repeated invocations repeat the same call.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.model.content.HeaderModel
import app.model.content.CloudBackupBodyModel
import app.model.content.ContentModel
import app.model.content.DetailsModel
import app.model.events.EventActionModel
import app.numberformat.KeyAction
import app.model.list.ListItemModel
import app.ui.common.MobilePayStatusScreen
import app.ui.common.updateChangedFlags
import app.ui.content.ScreenContent
import app.ui.events.EventActionScreen
import app.ui.fwup.FwupInstructionsScreen
import app.ui.logs.ListItemScreen
import app.ui.logs.LogsBodyScreen
import app.ui.logs.LogsScreen
import app.ui.logs.RequestPermissionScreen
import app.ui.moneyhome.LiteMoneyHomeBodyScreen
import app.ui.moneyhome.MoneyHomeBodyScreen
import app.ui.moneyhome.MoneyHomeButtonsScreen
import app.ui.permissions.AskingToGoToSystemScreen
import app.ui.permissions.CloudBackupScreen
import app.ui.purchase.HeaderScreen
import app.ui.purchase.CustomAmountScreen
import app.ui.purchase.DetailsScreen
import app.ui.receive.AddressQrCodeScreen
import app.ui.recovery.AppDelayNotifyInProgressScreen
import app.ui.recovery.KeyActionScreen
import app.ui.send.SpendingLimitPickerScreen
import app.ui.send.TransferAmountScreen
import app.ui.settings.SettingsBodyScreen
import app.ui.system.SystemUIScreen
import app.ui.tabs.ContentScreen
import app.ui.tabs.TabBar
import app.ui.widgets.CustomElectrumServerScreen
import app.ui.widgets.SplashScreen
import build.wallet.statemachine.core.SplashBodyModel
import build.wallet.statemachine.core.SystemUIModel
import build.wallet.statemachine.core.TabBarModel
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
 * src must be an instance of the type its classId expects. changed is a val that no branch alters,
 * so one dispatcher passes the same adjusted flags on every invocation.
 */
class ScreenBodyDispatcher(
  val src: Any,
  val changed: Int,
  val classId: Int,
) : Function2<Composer, Int, Unit> {
  // The second argument is ignored; the captured change flags are used instead.
  override operator fun invoke(composer: Composer, forced: Int) {
    // A tag and model that disagree throw ClassCastException at the cast, before any composable
    // runs. For example, classId 7 with a LogsModel fails, while classId 7 with a
    // MoneyHomeBodyModel reaches MoneyHomeBodyScreen.
    when (this.classId) {
      0 -> {
        // The cast is used only for its smart cast of src, which lets the next call take src as
        // LogsModel. Every branch below repeats this cast-then-call shape.
        this.src as LogsModel
        // Each branch, this one included, sets the lowest bit of changed with or 1 and hands the
        // result to updateChangedFlags. The stored changed value itself is never modified.
        LogsScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      1 -> {
        this.src as LogsBodyModel
        LogsBodyScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      2 -> {
        this.src as SpendingLimitPickerModel
        SpendingLimitPickerScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      3 -> {
        this.src as SplashBodyModel
        SplashScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      4 -> {
        this.src as MobilePayStatusModel
        MobilePayStatusScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      // LiteMoneyHomeBodyModel (tag 5) and MoneyHomeBodyModel (tag 7) each have their own branch.
      // Pairing either model with the other's tag fails at the cast.
      5 -> {
        this.src as LiteMoneyHomeBodyModel
        LiteMoneyHomeBodyScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      6 -> {
        this.src as MoneyHomeButtonsModel
        MoneyHomeButtonsScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      7 -> {
        this.src as MoneyHomeBodyModel
        MoneyHomeBodyScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      8 -> {
        this.src as AddressQrCodeBodyModel
        AddressQrCodeScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      9 -> {
        this.src as FwupInstructionsBodyModel
        FwupInstructionsScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      10 -> {
        this.src as CustomAmountBodyModel
        CustomAmountScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      11 -> {
        this.src as AskingToGoToSystemBodyModel
        AskingToGoToSystemScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      12 -> {
        this.src as RequestPermissionBodyModel
        RequestPermissionScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      13 -> {
        this.src as AppDelayNotifyInProgressBodyModel
        AppDelayNotifyInProgressScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      14 -> {
        this.src as TransferAmountBodyModel
        TransferAmountScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      15 -> {
        this.src as SettingsBodyModel
        SettingsBodyScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      16 -> {
        this.src as CustomElectrumServerBodyModel
        CustomElectrumServerScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      // Tag 17 takes a KeyAction from the number-format package instead of a body model, but the
      // cast and the call work the same way.
      17 -> {
        this.src as KeyAction
        KeyActionScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      18 -> {
        this.src as ContentModel
        ContentScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      19 -> {
        this.src as DetailsModel
        DetailsScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      20 -> {
        this.src as HeaderModel
        HeaderScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      21 -> {
        this.src as CloudBackupBodyModel
        CloudBackupScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      22 -> {
        this.src as ListItemModel
        ListItemScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      23 -> {
        this.src as SystemUIModel
        SystemUIScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      24 -> {
        this.src as TabBarModel
        TabBar(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      // 25 is the highest fixed tag. Any larger, negative or otherwise unlisted value reaches the
      // else branch below.
      25 -> {
        this.src as EventActionModel
        EventActionScreen(
          this.src,
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }

      else -> {
        // The fallback needs src to implement ScreenContent, or this cast throws. Unlike the
        // numbered branches, the model draws itself through its own method instead of being passed
        // to a separate composable.
        this.src as ScreenContent
        // render takes only the Composer and the adjusted flags, since the receiver already is the
        // model.
        this.src.render(
          composer,
          updateChangedFlags(this.changed or 1),
        )
      }
    }
  }
}
