/*
 * Exercises graph objects under Robolectric and the kinds of CollectorAdapter, whose behaviour is
 * picked by an integer kind passed with a target and a captured value. The first tests read the
 * server setting, the fiat currency DAO, the phone number repository and a preference store. The
 * later tests build adapters of several kinds and emit values into them. They then check either
 * the state of the target or the seen list, which the downstream collector fills.
 */
package app.flow

import accounts.AccountUpdater
import account.AccountId
import androidx.compose.runtime.mutableStateOf
import animation.Animatable
import app.App
import app.currency.flow.ElectrumServer
import app.currency.flow.ElectrumServerDetails
import app.phone.PhoneNumberInfo
import app.recovery.BitcoinNetwork
import currency.CurrencyCode
import database.NetworkingDebugConfigEntity
import datepicker.AmountOnDate
import datepicker.CalendarMonth
import electrum.ElectrumGate
import electrum.ElectrumResultOk
import electrum.ElectrumWrapper
import fiat.FiatCurrency
import fiat.FiatCurrencyLabels
import geometry.PackedValue
import interaction.DragInteractionStart
import interaction.DragInteractionStop
import interaction.FocusInteractionFocus
import interaction.HoverInteractionEnter
import interaction.HoverInteractionExit
import interaction.PressInteractionPress
import interaction.PressInteractionRelease
import keybox.KeyboxAccount
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import networkdebug.NetworkingDebugConfig
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowIsoDep
import ripple.InteractionHandler
import ripple.Sizes
import ui.ListState

@RunWith(RobolectricTestRunner::class)
class CollectorAdapterTest {
  private val graph = (RuntimeEnvironment.getApplication() as App).component()
  /**
   * JUnit makes a fresh instance for each test method, so this list starts empty in every test
   * that writes to it.
   */
  private val seen = ArrayList<Any?>()
  private val downstream = FlowCollector<Any?> { seen += it }

  @Test
  fun serverInUseIsTheCheckedCustomServerElseTheChosenOne() = runBlocking<Unit> {
    val setting = graph.electrumServerSetting
    // The expected wrapper is built from whatever server the setting currently selects, so the
    // test does not depend on the default list.
    val chosen = ElectrumGate(setting.currentServer().first().server.electrumServerDetails)
    assertEquals(ElectrumWrapper(chosen), setting.serverInUse(flowOf(BitcoinNetwork.SIGNET)).first())
    val custom = ElectrumServer(ElectrumServerDetails("tcp://127.0.0.1:1"))
    // Regtest servers are accepted without being asked.
    setting.setCustomServer(custom, BitcoinNetwork.REGTEST, graph.electrumServerChecker)
    // Once a custom server is stored, even a null network yields it as an ok result, so the custom
    // server takes precedence over the chosen one.
    assertEquals(ElectrumResultOk(custom), setting.serverInUse(flowOf(null)).first())
  }

  @Test
  fun fiatCurrencyIsReadFromTheDatabaseByCode() = runBlocking<Unit> {
    // The inserted values come back in FiatCurrency in a different order: the symbol moves ahead
    // of the number, and the two labels are grouped together.
    graph.databaseProvider.get().fiatCurrencyQueries.insertOrReplace(CurrencyCode("EUR"), 2, "€", "Euro", "EU")
    assertEquals(
      FiatCurrency(CurrencyCode("EUR"), "€", 2, FiatCurrencyLabels("Euro", "EU")),
      graph.fiatCurrencyDao.fiatCurrency(CurrencyCode("EUR")).first(),
    )
    // An unknown code yields null rather than an error.
    assertNull(graph.fiatCurrencyDao.fiatCurrency(CurrencyCode("XYZ")).first())
  }

  @Test
  fun storedPhoneNumberIsParsed() = runBlocking<Unit> {
    assertNull(graph.phoneNumberRepository.phoneNumber().first())
    // Raw SQL writes the row and bypasses the repository's own write path, so the read below tests
    // only lookup and parsing. The trailing 0 is the driver's parameter count.
    graph.database.driver.execute(null, "INSERT INTO phoneNumberTouchpointEntity(touchpointId, phoneNumber) VALUES('t', '+1 650 253 0000')", 0)
    // The stored free-form number comes back with its country code, a formatted form and the E.164
    // form.
    assertEquals(PhoneNumberInfo(1, "+1 650-253-0000", "+16502530000"), graph.phoneNumberRepository.phoneNumber().first())
  }

  @Test
  fun preferenceIsReadFromTheStore() = runBlocking<Unit> {
    // A store of its own: the notification store is cached for the whole process.
    val file = java.io.File(RuntimeEnvironment.getApplication().filesDir, "collector.preferences_pb")
    val store = vn.l_2(k4.c_2(h4.i0_2({ file }, emptyList(), hi.a_2(), this)))
    store.putString("greeting", "hello")
    assertEquals("hello", store.getStringOrNullFlow("greeting").first())
    // A key that was never written reads as null.
    assertNull(store.getStringOrNullFlow("missing").first())
  }

  @Test
  fun backupRefreshRunsOnlyForTheFixedAccount() = runBlocking<Unit> {
    val mine = KeyboxAccount(AccountId("mine"))
    val refresh = FlowCollector<Any?> { seen += it }
    // The adapter keeps the fixed account and forwards an emitted value to refresh only when it
    // equals that account.
    val filter = CollectorAdapter(refresh, 5, mine)
    filter.emit(KeyboxAccount(AccountId("other")))
    filter.emit(mine)
    // The other account was dropped, and only the matching one reached seen.
    assertEquals(listOf<Any?>(mine), seen)
    // Kind 4 syncs the repository's backups for the account, whatever it is given.
    CollectorAdapter(graph.syncRepository, 4, mine).emit(null)
  }

  @Test
  fun snapsUnlessBothPositionsAreSetAndYChanges() = runBlocking<Unit> {
    val animatable = Animatable(PackedValue(PackedValue.pack(0f, 0f)))
    // A change along x snaps at once; one along y is animated in the scope.
    coroutineScope {
      CollectorAdapter(animatable, 0, this).emit(PackedValue(PackedValue.pack(5f, 0f)))
      assertEquals(PackedValue(PackedValue.pack(5f, 0f)), animatable.value)
      CollectorAdapter(animatable, 0, this).emit(PackedValue(PackedValue.pack(5f, 9f)))
      // The value still has only the x change, because the y change is animating in a child of
      // this scope and has not landed yet.
      assertEquals(PackedValue(PackedValue.pack(5f, 0f)), animatable.value)
    }
    // coroutineScope waits for its children, so once it returns the animation has reached its
    // target.
    assertEquals(PackedValue(PackedValue.pack(5f, 9f)), animatable.value)
  }

  @Test
  fun rippleTracksPressesAndTheStateLayerTheTopInteraction() = runBlocking<Unit> {
    val handler = InteractionHandler(mutableStateOf(Sizes(0.16f, 0.1f, 0.08f, 0.1f)))
    // Each emit runs in its own coroutineScope, so any animation the handler starts has finished
    // before emit returns, and the assertions read settled values.
    val collector = FlowCollector<Any?> { value -> coroutineScope { CollectorAdapter(handler, 1, this).emit(value) } }
    val press = PressInteractionPress()
    collector.emit(press)
    assertEquals(listOf(press), handler.ripples)
    collector.emit(PressInteractionRelease(press))
    // A release that names the press removes that press from the ripples.
    assertEquals(emptyList<Any>(), handler.ripples)

    val hover = HoverInteractionEnter()
    collector.emit(hover)
    // With only a hover, the layer takes the third Sizes value, 0.08, as its alpha.
    assertEquals(0.08f, handler.layer.alpha.value)
    val drag = DragInteractionStart()
    collector.emit(drag)
    assertSame(drag, handler.layer.currentInteraction)
    // The drag replaces the hover on top and brings the first Sizes value, 0.16.
    assertEquals(0.16f, handler.layer.alpha.value)
    // Ending the drag leaves the hover on top, and the layer targets 0 for the event handled.
    collector.emit(DragInteractionStop(drag))
    assertSame(hover, handler.layer.currentInteraction)
    assertEquals(0f, handler.layer.alpha.value)
    collector.emit(FocusInteractionFocus())
    collector.emit(HoverInteractionExit(hover))
    // Focus was added and the hover removed, so the layer's list holds focus alone.
    assertEquals(listOf(FocusInteractionFocus::class), handler.layer.interactions.map { it::class })
  }

  @Test
  fun datePickerShowsTheMonthOfTheFirstVisibleItem() = runBlocking<Unit> {
    val picker = AmountOnDate(2020..2030, CalendarMonth(2020, 1))
    // The list's first visible index is 14, and counting 14 months on from January 2020 gives
    // March 2021.
    CollectorAdapter(ListState(14, 0), 2, picker).emit(0)
    assertEquals(CalendarMonth(2021, 3), picker.currentMonth)
  }

  @Test
  fun debugConfigFallsBackToTheDefaultAndErrorsPassThrough() = runBlocking<Unit> {
    val settings = graph.debugConfigUpdater
    val collector = CollectorAdapter(downstream, 6, settings)
    // A null entity maps to the default config with its flag off, and an entity's flag carries
    // over into the config.
    collector.emit(zi.c_2(null))
    collector.emit(zi.c_2(NetworkingDebugConfigEntity(0, true)))
    val failure = zi.b_2(IllegalStateException("closed"))
    collector.emit(failure)
    // The failure result reaches downstream unchanged, after the two mapped successes.
    assertEquals(listOf(zi.c_2(NetworkingDebugConfig(false)), zi.c_2(NetworkingDebugConfig(true)), failure), seen)
  }

  @Test
  fun accountStaysActiveWhileTheListHoldsIt() = runBlocking<Unit> {
    val mine = KeyboxAccount(AccountId("mine"))
    val updater = AccountUpdater()
    // The account becomes active when the emitted list contains it.
    CollectorAdapter(updater, 10, mine).emit(listOf(KeyboxAccount(AccountId("other")), mine))
    assertEquals(mine, updater.active)
    // A later list without the account clears the active account to null.
    CollectorAdapter(updater, 10, mine).emit(listOf(KeyboxAccount(AccountId("other"))))
    assertNull(updater.active)
  }

  @Test
  fun eachValueIsActedOnThenPassedOnAndStartIsSentOnce() = runBlocking<Unit> {
    val acted = ArrayList<Any?>()
    val action: suspend (Any?) -> Unit = { acted += it }
    // Kind 12 runs the action on the value and also passes the value on to downstream.
    CollectorAdapter(downstream, 12, action).emit("a")
    assertEquals(listOf<Any?>("a"), acted)
    assertEquals(listOf<Any?>("a"), seen)

    val started = kotlin.jvm.internal.Ref.BooleanRef()
    val counter = CollectorAdapter(started, 99, downstream)
    counter.emit(0)
    counter.emit(2)
    counter.emit(3)
    // Three counts produced a single START after the earlier "a", even though two of the counts
    // are above zero.
    assertEquals(listOf<Any?>("a", kotlinx.coroutines.flow.SharingCommand.START), seen)
  }

  @Test
  fun nfcSendsTheCommandsToEachTagAndEmitsItsResponse() = runBlocking<Unit> {
    val isoDep = ShadowIsoDep.newInstance()
    // Every transceive on the shadow tag returns these two bytes.
    Shadows.shadowOf(isoDep).setTransceiveResponse(byteArrayOf(0x90.toByte(), 0))
    // The command list is two unsigned bytes. The tag receives them, and its response is emitted
    // downstream as a ByteString.
    CollectorAdapter(downstream, 8, listOf(0u.toUByte(), 0xa4u.toUByte())).emit(isoDep)
    // okio ByteString compares by content, so a freshly built copy is equal.
    assertEquals(listOf<Any?>(byteArrayOf(0x90.toByte(), 0).toByteString()), seen)
  }

  @Test
  fun collectLambdaMovesTheAnimatableToTheStateAndScrollEventsMoveTheirState() = runBlocking<Unit> {
    val animatable = Animatable(PackedValue(PackedValue.pack(0f, 0f)))
    val state = object : runtime.AnimatedState<Any?> {
      override val value: Any? = PackedValue(PackedValue.pack(3f, 4f))
    }
    // CollectLambda moves the animatable to the state's value, and the scope waits for that move
    // to finish.
    coroutineScope { CollectLambda(state, animatable).invoke(this) }
    assertEquals(PackedValue(PackedValue.pack(3f, 4f)), animatable.value)

    val scroll = b1.ScrollState(10f)
    // The scroll event adds its delta to the state's value: 10 plus 5 gives 15.
    collectLambda2(app.ui.scroll.ScrollEvent(5f), scroll)
    assertEquals(15f, scroll.value)
  }
}
