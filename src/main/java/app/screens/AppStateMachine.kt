package app.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.RequestPermission
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import alignment.Alignments
import app.compose.ButtonSheetConfigAlt
import app.compose.ComposableCall
import app.compose.EducationContentKey
import app.compose.screens.Frame
import app.compose.screens.Slot
import app.compose2.FeatureFlagsScreens
import app.education.ui.EducationBodyContent
import app.layout.AccountAccessScreens
import app.list.ListGroupModel
import app.list.ListGroupStyle
import app.list.SwitchAccessory
import app.switches.SwitchModel
import app.ui.ActivityLauncher
import app.video.PlaybackMode
import app.video.player.VideoViewIgnore
import build.wallet.statemachine.account.ChooseAccountAccessModel
import build.wallet.statemachine.core.ConfirmationSheetBodyModel
import build.wallet.statemachine.core.SheetModel
import build.wallet.statemachine.core.SheetSize
import build.wallet.statemachine.dev.featureFlags.FeatureFlagsBodyModel
import build.wallet.statemachine.education.EducationBodyModel
import build.wallet.statemachine.moneyhome.card.CardModel
import indicator.TimerIndicators
import networkdebug.NetworkingDebugConfig
import ui2.DispatchLambda
import app.AppComponent
import app.bitcoin.Ok
import app.button.ButtonModel
import app.currency.flow.ElectrumFailure
import app.currency.flow.ElectrumServer
import app.currency.flow.ElectrumServerDetails
import app.currency.flow.ElectrumServerSetting
import app.database.queries.ComposableScreen
import app.logs.LogEntry
import app.model.content.HeaderModel
import app.model.content.CloudBackupBodyModel
import app.model.content.ContentModel
import app.model.content.DetailsModel
import app.model.events.EventActionModel
import app.model.list.ListItemModel
import app.navigation.Navigator
import app.navigation.NavigatorScreenGetter
import app.navigation.ScreenAcceptAll
import app.nfc.NfcSession
import build.wallet.core.FwupFinishRspStatus
import build.wallet.core.FwupMode
import app.numberformat.DecimalNumber
import app.numberformat.KeyAction
import app.numberformat.NumberValue
import app.numberformat.WholeNumber
import app.recovery.BitcoinNetwork
import app.slider.AmountSliderModel
import app.textfield.model.KeyboardType
import app.textfield.model.TextFieldModel
import bitcoin.address.BitcoinAddress
import build.wallet.bitcoin.fees.FeePolicy
import build.wallet.bitcoin.fees.FeeRate
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.SplashBodyModel
import build.wallet.statemachine.core.SystemUIModel
import build.wallet.statemachine.core.TabBarItem
import build.wallet.statemachine.core.TabBarModel
import build.wallet.statemachine.core.TimerDirection
import build.wallet.statemachine.core.form.FormHeaderModel
import build.wallet.statemachine.core.form.FormMainContentModel
import build.wallet.statemachine.core.form.ToolbarModel
import build.wallet.statemachine.dev.logs.LogsBodyModel
import build.wallet.statemachine.dev.logs.LogRowModel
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
import build.wallet.statemachine.send.QrCodeScanBodyModel
import build.wallet.statemachine.send.TransactionDetailModelType
import build.wallet.statemachine.send.TransactionDetailsModel
import build.wallet.statemachine.send.TransferAmountBodyModel
import build.wallet.statemachine.settings.SettingsBodyModel
import build.wallet.statemachine.settings.full.electrum.CustomElectrumServerBodyModel
import build.wallet.statemachine.settings.full.mobilepay.MobilePayStatusModel
import com.github.michaelbull.result.getOrThrow
import descriptors.Descriptor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loading.Loaded
import money.BitcoinAmount
import screen.Screen
import wallet.Regular
import wallet.SpendingWalletDescriptor
import wallet.keyset.SpendingWallet
import java.math.BigDecimal

/**
 * The app's state: the navigator's screens, each drawn as the models that it builds from the graph's services, and what
 * the models' actions have set. AppComponent creates it; MainActivity draws the current screen through it, each in the
 * screen frame, and redraws when it changes on its own.
 */
class AppStateMachine(private val component: AppComponent) : (Composer, Int) -> Unit {
  /** What redraws the screen: MainActivity's, while it shows one. */
  var onChange: (() -> Unit)? = null

  /** The activity that opens the system settings. */
  var activity: Activity? = null

  /** The wallet that receives and spends, opened on the app's own key when a screen first needs it. */
  var wallet: SpendingWallet? = null
    private set

  private var sendAmount: NumberValue = WholeNumber(0)
  /** Where the send goes: the address of a scanned QR code, else a new address of the wallet. */
  private var sendAddress: String? = null
  /** Whether the last code scanned was refused as no bitcoin address of the wallet's network. */
  private var scanRefused = false
  private var lastKey: KeyAction? = null
  private var details: TransactionDetailsModel? = null
  private var purchaseAmount: NumberValue = WholeNumber(0)
  private var address = ""
  private var transactionCount = 0
  private var serverText = ""
  private var serverCheck: String? = null
  private var spendingLimit = 50_000f
  private var pickedLimit = spendingLimit
  private var fwupOutcome: String? = null
  private var delayStart = 0L
  private var delayVisits = 0
  private var event = ""
  private var logsSheet: SheetModel? = null
  private var failBackendRequests = false
  private var educationStep = 0

  private val home: Screen = screen {
    Frame(
      body = body(MoneyHomeBodyModel(ButtonModel("See all", ::showTransactions), listOfNotNull(recoveryCard())), 7),
      footer = parts(
        body(MoneyHomeButtonsModel(listOf(ButtonModel("Send", ::startSend), ButtonModel("Receive", ::showAddress), ButtonModel("Buy", ::startPurchase))), 6),
        body(tabs(homeSelected = true), 24),
      ),
      onDoubleTap = ::showTransactions,
      onTwoFingerTap = ::showFeatureFlags,
    )
  }
  private val navigator = Navigator(home)

  private val splashModel = SplashBodyModel.atStart()
  private val splash: Screen = screen {
    LaunchedEffect(splashModel) {
      delay(splashModel.bitkeyWordMarkAnimationDelay + splashModel.bitkeyWordMarkAnimationDuration)
      navigator.replaceAll(NavigatorScreenGetter(navigator, NavigatorScreenGetter.Type.Initial)())
      onChange?.invoke()
    }
    Frame(body = body(splashModel, 3))
  }
  private val transactions: Screen = screen { Frame(header = body(ContentModel("$transactionCount transactions", ::back), 18)) }
  private val send: Screen = screen {
    Frame(
      body = parts(
        body(TransferAmountBodyModel(ToolbarModel(sendAddress?.let { "Send to $it" } ?: "Send", ::leaveSend), "${(sendAmount as DecimalNumber).numberString} BTC", ButtonModel("Continue", ::spend)) {
          sendAmount = component.amountEntry.apply(sendAmount, it)
          lastKey = it
        }, 14),
        body(ListItemModel("Scan QR code", ::scanAddress), 22),
        if (scanRefused) body(ListItemModel("The code is not a bitcoin address of this network") {}, 22) else parts(),
      ),
      footer = lastKey?.let { body(it, 17) },
    )
  }
  private val transactionDetails: Screen = screen { Frame(body = body(DetailsModel(details!!, ::back), 19)) }
  private val receive: Screen = screen { Frame(body = body(AddressQrCodeBodyModel("Receive", address, ::back), 8)) }
  private val purchase: Screen = screen {
    Frame(body = body(CustomAmountBodyModel(ToolbarModel("Buy", ::back), "$${(purchaseAmount as WholeNumber).number}", ButtonModel("Continue") { go(partner) }) {
      purchaseAmount = component.amountEntry.apply(purchaseAmount, it)
    }, 10))
  }
  private val partner: Screen = screen {
    val amount = (purchaseAmount as WholeNumber).number
    // The partner's purchase page, in a form under its header: ContentLambda's form content draws it through AndroidView.
    val page = FormMainContentModel.WebView("${component.partnerUrl}/purchase?amount=$amount")
    Frame(header = body(HeaderModel("Buy $$amount of bitcoin", ::back), 20), body = { composer, _ ->
      ui.ContentLambda(4, page)(PartnerPage, FormHeaderModel("Our partner's page", null, null), composer, 0)
    })
  }
  private val settings: Screen = screen {
    val camera = component.context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    val rows = listOf(
      ListItemModel("Mobile pay") { go(mobilePay) },
      ListItemModel("Custom Electrum server", ::editServer),
      ListItemModel("Logs") { go(logs) },
      ListItemModel("Firmware update") {
        fwupOutcome = null
        go(fwup)
      },
      ListItemModel("Recovery", ::startDelay),
      ListItemModel("Camera: " + if (camera) "allowed" else "not allowed") { go(cameraRequest) },
      ListItemModel("Cloud backup") { go(backup) },
      ListItemModel("System") { go(system) },
      ListItemModel("Lite home") { go(liteHome) },
    )
    val menu = listOf(ListItemModel("Learn", ::startEducation), ListItemModel("Account access") { go(accountAccess) })
    Frame(body = body(SettingsBodyModel("Settings", { navigator.replaceAll(home) }, rows, menu), 15), footer = body(tabs(homeSelected = false), 24))
  }
  private val mobilePay: Screen = screen {
    Frame(
      header = body(MobilePayStatusModel(::back), 4),
      body = body(ListItemModel("Spending limit: ${spendingLimit.toLong()} sats") {
        pickedLimit = spendingLimit
        go(limitPicker)
      }, 22),
    )
  }
  private val limitPicker: Screen = screen {
    val slider = AmountSliderModel("${pickedLimit.toLong()} sats", BigDecimal(pickedLimit.toLong()).movePointLeft(8).toPlainString() + " BTC",
      pickedLimit, rr.d_2(0f, 1_000_000f), { value: Any? -> pickedLimit = value as Float }, true)
    Frame(body = body(SpendingLimitPickerModel(slider, ButtonModel("Set limit") {
      spendingLimit = pickedLimit
      back()
    }), 2))
  }
  private val electrum: Screen = screen {
    val field = TextFieldModel(serverText, null, "Server", { text: Any?, _: Any? -> serverText = text as String }, KeyboardType.Default, false, null, false, 0)
    Frame(body = body(CustomElectrumServerBodyModel(field, ButtonModel("Save", ::saveServer), serverCheck, ::back), 16))
  }
  private val logs: Screen = screen {
    @Suppress("UNCHECKED_CAST")
    val entries = component.logStore.entries as List<LogEntry>
    Frame(
      header = body(LogsModel("Logs", ::back, ButtonModel("Clear logs") { logsSheet = clearLogsSheet() }), 0),
      body = body(LogsBodyModel(entries.map { entry ->
        LogRowModel(entry.weight.toString(), entry.tag, entry.message) {
          event = "${entry.time} ${entry.weight} ${entry.tag}: ${entry.message}" + (entry.throwable?.let { "\n$it" } ?: "")
          go(logEvent)
        }
      }), 1),
      sheet = logsSheet,
    )
  }
  private val logEvent: Screen = screen { Frame(header = body(EventActionModel(event, ::back), 25)) }
  private val fwup: Screen = screen { Frame(body = body(FwupInstructionsBodyModel("Update firmware", ButtonModel("Update", ::runFwup), fwupOutcome, ::back), 9)) }
  private val recovery: Screen = screen {
    LaunchedEffect(delayVisits) {
      while (current() === recovery) {
        delay(1_000)
        onChange?.invoke()
      }
    }
    val left = delayLeft()
    val timer = FormMainContentModel.Timer("Recovery in progress", "Your keys can be replaced when the delay ends.",
      1f - left.toFloat() / DELAY_SECONDS, TimerDirection.CounterClockwise, left)
    Frame(body = body(AppDelayNotifyInProgressBodyModel(timer, ::back), 13))
  }
  private val cameraRequest: Screen = screen {
    val launcher = rememberLauncherForActivityResult(RequestPermission(), ::onPermissionResult)
    Frame(body = body(RequestPermissionBodyModel("Camera access", "Scanning an address's QR code needs the camera.",
      ButtonModel("Allow") { requestCamera(launcher) }, ::back), 12))
  }
  private val cameraInSettings: Screen = screen {
    Frame(body = body(AskingToGoToSystemBodyModel("Allow camera access in Settings", "The camera is off for this app; the app's system settings can turn it on.",
      ButtonModel("Open settings") {
        activity?.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", component.context.packageName, null)))
      }, ::back), 11))
  }
  private val backup: Screen = screen {
    val status = component.syncRepository.mobileKeyBackupStatus.value
    Frame(header = body(CloudBackupBodyModel("Cloud backup: " + ((status as? Loaded)?.value?.let { it::class.java.simpleName } ?: "not checked yet"), ::back), 21))
  }
  private val system: Screen = screen {
    val device = component.deviceInfoProvider.deviceInfo()
    Frame(header = body(SystemUIModel("Device: ${device.deviceModel}" + if (device.isEmulator) " (emulator)" else "", ::back), 23))
  }
  private val liteHome: Screen = screen { Frame(header = body(LiteMoneyHomeBodyModel("Lite home", ::back), 5)) }
  private val education: Screen = screen {
    val page = educationPage(educationStep)
    Frame(
      body = { composer, _ ->
        ComposableCall(educationStep, Modifier, ButtonSheetConfigAlt, Alignments.boxAlignment, "Education", EducationContentKey,
          { _: Any?, _: Any?, c: Composer, _: Int -> EducationBodyContent(page, 0, 0).invoke(c, 0) }, 0, 0)(composer, 0)
      },
      // The hardware's pairing clip plays, looping, behind the pages (the stand-in stacks it below them); it pauses and
      // resumes with the activity.
      footer = { composer, _ -> wp.VideoPlayer(Modifier, app.android.R.raw.hardware_pairing, true, PlaybackMode.FromStart, VideoViewIgnore, composer, 0, 0) },
      overlay = { composer, _ -> EducationBodyContent(page, 0, 1).invoke(composer, 0) },
    )
  }
  private val accountAccess: Screen = screen {
    val model = ChooseAccountAccessModel(::setUpNewWallet, ::startDelay) { go(liteHome) }.also { it.onBack = ::back }
    Frame(body = { composer, _ -> AccountAccessScreens.ChooseAccountAccessScreen(model, composer, 0) })
  }
  private val featureFlags: Screen = screen {
    val flag = app.list.ListItemModel("Fail backend requests", "Every request to the backend fails, to try how the app copes",
      SwitchAccessory(SwitchModel(failBackendRequests) { checked ->
        runBlocking { component.debugConfigUpdater.updateConfig(DispatchLambda(2, checked as Boolean)) }
        failBackendRequests = checked
      }))
    val model = FeatureFlagsBodyModel(ListGroupModel(null, listOf(flag), ListGroupStyle.DIVIDER), ::back)
    Frame(body = { composer, _ -> FeatureFlagsScreens.FeatureFlagsScreen(model, composer, 0) })
  }

  init {
    navigator.push(splash)
  }

  /** Draws the current screen, in a group of its own so that what it remembers stays with it. */
  override fun invoke(composer: Composer, flags: Int) {
    val screen = current()
    composer.startGroup(System.identityHashCode(screen))
    (screen as ComposableScreen).Render(composer, flags)
    composer.endGroup(false)
  }

  /**
   * The answer to the camera permission request: granted goes back, and starts the scan that the send screen asked for;
   * denied asks to turn it on in the system settings.
   */
  fun onPermissionResult(granted: Boolean) {
    if (granted) {
      back()
      if (current() === send) startScan()
    } else {
      go(cameraInSettings)
    }
  }

  private fun current(): Screen = NavigatorScreenGetter(navigator, NavigatorScreenGetter.Type.Current)()

  private fun go(screen: Screen) = navigator.push(screen)

  private fun back() {
    if (ScreenAcceptAll(current())) navigator.pop()
  }

  private fun tabs(homeSelected: Boolean) = TabBarModel(
    TabBarItem(homeSelected, Icon.TabIconHome) { navigator.replaceAll(home) },
    TabBarItem(!homeSelected, Icon.TabIconProfile) { navigator.replaceAll(settings) },
  )

  private fun startSend() {
    sendAmount = component.decimalConverter.format(0.0, 8)
    lastKey = null
    sendAddress = null
    scanRefused = false
    go(send)
  }

  /** Scans the send address from the camera, once the camera is allowed. */
  private fun scanAddress() {
    if (component.context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) startScan() else go(cameraRequest)
  }

  /**
   * Binds the camera's preview and QR analysis (SwitchLambda's kind 15), and the camera stops at the first code: a code
   * that parses as an address of the wallet's network becomes the send address; another is refused, the address kept.
   */
  private fun startScan() {
    val scan = QrCodeScanBodyModel(lr.Function1 { text ->
      component.cameraProvider.unbindAll()
      val parsed = component.addressParser.parseAddress(text, BitcoinNetwork.BITCOIN)
      scanRefused = parsed !is outcome.Success<*, *>
      if (parsed is outcome.Success<*, *>) sendAddress = (parsed.value as BitcoinAddress).address
      onChange?.invoke()
    }, ::leaveSend)
    app.lambda2.SwitchLambda(activity as androidx.lifecycle.LifecycleOwner, component.cameraProvider, l0.n_2(), scan, 15)(component.context)
  }

  private fun leaveSend() {
    component.cameraProvider.unbindAll()
    back()
  }

  /** Builds the spend request for the amount typed, to the send address, at the server's fee rate. */
  private fun spend() = runBlocking {
    component.cameraProvider.unbindAll()
    val amount = sendAmount as DecimalNumber
    val recipient = sendAddress ?: (wallet().getNewAddress() as Ok).value.address.address.asString()
    val sats = BigDecimal(amount.numberString.replace(amount.decimalSeparator, '.')).movePointRight(8).toLong()
    val rate = (component.blockchainConnector(null) as Ok).value.estimateFee(TARGET_BLOCKS)
    val request = Regular(BitcoinAddress(recipient), BitcoinAmount(sats), FeePolicy(FeeRate((rate as Ok<*>).value as Float)))
    details = TransactionDetailsModel(
      TransactionDetailModelType.Regular("%,d sats".format(request.amount.sats), "${request.feePolicy.feeRate.satsPerVByte} sat/vB"),
      "Within $TARGET_BLOCKS blocks",
    )
    go(transactionDetails)
  }

  private fun showAddress() {
    address = BitcoinAddress(runBlocking { (wallet().getNewAddress() as Ok).value.address.address.asString() }).toGroupedString()
    go(receive)
  }

  private fun showTransactions() {
    transactionCount = runBlocking {
      wallet().sync()
      (wallet().transactions() as Ok).value.size
    }
    go(transactions)
  }

  private fun startPurchase() {
    purchaseAmount = WholeNumber(0)
    go(purchase)
  }

  private fun editServer() {
    serverText = runBlocking { component.electrumServerSetting.currentServer().first() }.server.electrumServerDetails.url
    serverCheck = null
    go(electrum)
  }

  /** Checks the server typed against the network the wallet is on; a server that passes becomes the setting. */
  private fun saveServer() {
    val server = ElectrumServer(ElectrumServerDetails(serverText.trim()))
    serverCheck = when (val checked = runBlocking { component.electrumServerChecker.resolve(server, BitcoinNetwork.BITCOIN) }) {
      is outcome.Success<*, *> -> "Saved: the server serves bitcoin".also { component.electrumServerSetting.set(ElectrumServerSetting(server)) }
      is outcome.Failure<*, *> -> when (val error = checked.error) {
        is ElectrumFailure -> "Not saved: the server could not be reached (${error.error.message})"
        else -> "Not saved: the server is not on the bitcoin network"
      }
      else -> null
    }
  }

  private fun runFwup() {
    // The screen stays on while the command runs: the window effect's result clears it again.
    val keepScreenOn = activity?.let { xd.ActivityWindowEffect(it, 0)(DisposableEffectScope()) as DisposableEffectResult }
    val outcome = try {
      runBlocking { component.nfcTransactor.transact { session, commands -> updateFirmware(session, commands) } }
    } finally {
      keepScreenOn?.dispose()
    }
    fwupOutcome = "Outcome: " + when (outcome) {
      is app.result.Success -> outcome.value
      is app.result.Failure -> outcome.error.message
    }
  }

  /**
   * Sends the firmware image that ships with the app to the hardware in chunks, and has it install the image; its
   * signature is the image's last 64 bytes.
   */
  private suspend fun updateFirmware(session: NfcSession, commands: commands.NfcCommands): Any {
    val image = component.context.resources.openRawResource(app.android.R.raw.firmware).use { it.readBytes() }
    if (!commands.fwupStart(session, null, FwupMode.NORMAL)) return FwupFinishRspStatus.ERROR
    image.toList().chunked(FWUP_CHUNK).forEachIndexed { i, chunk ->
      if (!commands.fwupTransfer(session, i.toUInt(), chunk.map { it.toUByte() }, (i * FWUP_CHUNK).toUInt(), FwupMode.NORMAL)) {
        return FwupFinishRspStatus.ERROR
      }
    }
    return commands.fwupFinish(session, 0u, (image.size - 64).toUInt(), FwupMode.NORMAL)
  }

  /** Sets up a new wallet: the next use of the wallet makes it on a new app key, as the first use does. */
  private fun setUpNewWallet() {
    wallet = null
    navigator.replaceAll(home)
  }

  private fun startDelay() {
    if (delayStart == 0L) delayStart = SystemClock.elapsedRealtime()
    delayVisits++
    go(recovery)
  }

  /** Asks Android for the camera through the screen's launcher, unless it is allowed already. */
  private fun requestCamera(launcher: ActivityLauncher) {
    if (component.context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      onPermissionResult(true)
    } else {
      launcher.launch(Manifest.permission.CAMERA)
    }
  }

  /** The home's card of a recovery under way: the share of its delay that has passed and the time left. */
  private fun recoveryCard(): CardModel? {
    if (delayStart == 0L) return null
    val left = delayLeft()
    return CardModel("Recovery in progress", "App key", 1f - left.toFloat() / DELAY_SECONDS, "Time left", TimerIndicators.remainingTime(left))
  }

  private fun delayLeft() = (DELAY_SECONDS - (SystemClock.elapsedRealtime() - delayStart) / 1_000).coerceAtLeast(0)

  /** The sheet that asks to clear the logs; its Clear empties the log store. */
  private fun clearLogsSheet() = SheetModel(
    ConfirmationSheetBodyModel("Clear the logs?", "Every entry the app has logged goes.", ButtonModel("Clear") { component.logStore.clear() }, "The logs are cleared."),
    SheetSize.MIN40,
  ) {
    logsSheet = null
    onChange?.invoke()
  }

  private fun showFeatureFlags() {
    failBackendRequests = (component.networkingDebugConfig.value as NetworkingDebugConfig).failF8eRequests
    go(featureFlags)
  }

  private fun startEducation() {
    educationStep = 0
    go(education)
  }

  /** The education's page at step: a press on it or Next moves on, Skip and back on its first page leave. */
  private fun educationPage(step: Int): EducationBodyModel {
    val (title, subtitle) = EDUCATION[step]
    val next = { if (step + 1 < EDUCATION.size) educationStep = step + 1 else back() }
    return EducationBodyModel(title, subtitle, ButtonModel(if (step + 1 < EDUCATION.size) "Next" else "Done", next), ButtonModel("Skip", ::back), next) {
      if (step > 0) educationStep = step - 1 else back()
    }
  }

  private suspend fun wallet(): SpendingWallet = wallet ?: run {
    val key = component.appKeyGenerator.generateAppSpendingKeypair(BitcoinNetwork.BITCOIN).getOrThrow().privateKey.key
    component.walletStore.getSpendingWallet(SpendingWalletDescriptor("app", BitcoinNetwork.BITCOIN,
      Descriptor("wpkh($key/0/*)"), Descriptor("wpkh($key/1/*)"))).getOrThrow()
  }.also { wallet = it }

  private fun screen(draw: () -> Unit): Screen = object : ComposableScreen {
    override fun Render(composer: Composer, flags: Int) = draw()
  }

  private fun body(model: Any, classId: Int) = ScreenBodyDispatcher(model, 0, classId)

  /** The parts, composed one after the other. */
  private fun parts(vararg parts: Slot): Slot = { composer, flags -> parts.forEach { it(composer, flags) } }

  /** The scope the partner's page is composed in: it does not animate here. */
  private object PartnerPage : androidx.compose.animation.AnimatedVisibilityScope

  companion object {
    /** The education's pages: each title with its text. */
    private val EDUCATION = listOf(
      "Your keys" to "The app holds one key and the hardware device another; a send takes both.",
      "Recovery" to "Lose the app or the device, and the other key replaces it once a security delay has passed.",
      "Backups" to "The app's key is backed up to your cloud account, sealed so that only your keys open it.",
    )

    /** The security delay of a recovery: a week. */
    private const val DELAY_SECONDS = 7 * 86_400L

    /** The blocks within which the fee rate asked for should confirm a send. */
    private const val TARGET_BLOCKS = 3L

    /** The bytes sent to the hardware in each firmware transfer command. */
    private const val FWUP_CHUNK = 128
  }
}
