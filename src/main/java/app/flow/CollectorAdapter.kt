/*
 * Implements one FlowCollector whose emit branches on the integer kind fixed at construction,
 * casting receiver, argument and value to whatever that kind expects. Some kinds act on UI state:
 * they move a ValueAnimatable, keep a ripple layer's interaction list and alpha animations
 * current, or sync a scrolled month picker. Many kinds hold a downstream FlowCollector in
 * receiver, map each value and then re-emit it. These cover Electrum server choice, database
 * Outcomes with error logging, NFC transceive, phone number parsing and stored preferences. The
 * remaining kinds run side effects or emit SharingCommand.START once a count turns positive; kind
 * 2 and unknown kinds go through collectStep, which branches on kind again. If the runtime types
 * of receiver, argument or value do not match the kind, a cast fails with ClassCastException.
 */
package app.flow

import accounts.AccountUpdater
import android.nfc.tech.IsoDep
import animation.TweenSpec
import animation.ValueAnimatable
import animation.linearEasing
import backup.BackupRepositoryRef
import app.recovery.BitcoinNetwork
import bytes.toByteArray
import currency.CurrencyCode
import database.FiatCurrencyEntity
import database.NetworkingDebugConfigEntity
import database.PhoneNumberEntity
import datepicker.AmountOnDate
import electrum.ElectrumGate
import electrum.ElectrumHost
import electrum.ElectrumResultOk
import app.currency.flow.ElectrumServer
import electrum.ElectrumValue
import electrum.ElectrumValueError
import electrum.ElectrumValueOk
import electrum.ElectrumWrapper
import extensions.toSeverity
import extensions.valueOrNull
import fiat.FiatCurrency
import fiat.FiatCurrencyLabels
import geometry.PackedValue
import interaction.DragInteractionCancel
import interaction.DragInteractionStart
import interaction.DragInteractionStop
import interaction.FocusInteractionFocus
import interaction.FocusInteractionUnfocus
import interaction.HoverInteractionEnter
import interaction.HoverInteractionExit
import interaction.Interaction
import interaction.PressInteractionCancel
import interaction.PressInteractionPress
import interaction.PressInteractionRelease
import keybox.KeyboxAccount
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lazylist.ListScrollState
import logger.LogDefaults
import logger.LogTags
import logger.LoggerConfig
import logging.LogException
import logging.LogLevel
import networkdebug.NetworkingDebugConfig
import networkdebug.NetworkingDebugSettings
import nfc.TransceiveLambda
import nfc.nfcDispatcher
import offsets.isSpecified
import okio.ByteString.Companion.toByteString
import outcome.Outcome
import outcome.OutcomeError
import outcome.OutcomeOk
import phone.PhoneNumberRepository
import phoneparsing.PhoneNumberParserImpl
import prefs.MapPreferences
import prefs.PreferenceKey
import prefs.StoredPreferences
import ripple.InteractionFadeLambda
import ripple.InteractionHandler
import ripple.InteractionLambda
import ripple.Sizes
import ripple.defaultSpec

// One collector type for several flows; `kind` selects the behaviour and
// `receiver`/`argument` hold the values that behaviour works on.
class CollectorAdapter(val receiver: Any?, val kind: Int, val argument: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: receiver is the ValueAnimatable, argument is the scope it animates in,
                // and each value carries a packed position.
                val target = (value as PackedValue).packed
                val animatable = receiver as ValueAnimatable
                // Animates only when both positions are set and their y differs; otherwise jumps to the target.
                if (isSpecified((animatable.value as PackedValue).packed) && isSpecified(target)
                    && PackedValue.getY((animatable.value as PackedValue).packed) != PackedValue.getY(target)
                ) {
                    (argument as CoroutineScope).launch(block = AnimateToLambda(animatable, target))
                } else {
                    // The snap runs inside emit, so the collector suspends until it completes,
                    // whereas the animation branch only launches a job in the scope and returns at
                    // once.
                    animatable.snapTo(PackedValue(target))
                }
            }
            1 -> {
                // Kind 1: receiver is the InteractionHandler whose layer holds the active
                // interactions, and argument is the scope for the alpha animations.
                val interaction = value as Interaction
                // Press, release and cancel events go straight to the handler; every other event
                // updates the layer's interaction list below.
                if (interaction is PressInteractionPress) {
                    (receiver as InteractionHandler).start(interaction, argument as CoroutineScope)
                } else if (interaction is PressInteractionRelease) {
                    (receiver as InteractionHandler).finish(interaction.origin)
                } else if (interaction is PressInteractionCancel) {
                    (receiver as InteractionHandler).finish(interaction.origin)
                } else {
                    val handler = receiver as InteractionHandler
                    val scope = argument as CoroutineScope
                    val layer = handler.layer
                    val isHoverEnter = interaction is HoverInteractionEnter
                    // Enter, focus and drag-start events are appended, and their exit, unfocus,
                    // stop or cancel events remove the paired start event, so the last element is
                    // the most recently added interaction still open.
                    if (isHoverEnter) {
                        layer.interactions.add(interaction)
                    } else if (interaction is HoverInteractionExit) {
                        layer.interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteractionFocus) {
                        layer.interactions.add(interaction)
                    } else if (interaction is FocusInteractionUnfocus) {
                        layer.interactions.remove(interaction.focus)
                    } else if (interaction is DragInteractionStart) {
                        layer.interactions.add(interaction)
                    } else if (interaction is DragInteractionStop) {
                        layer.interactions.remove(interaction.start)
                    } else {
                        // Any other Interaction type leaves the layer untouched and skips the
                        // animation logic.
                        if (interaction !is DragInteractionCancel) {
                            return
                        }
                        layer.interactions.remove(interaction.start)
                    }
                    val newInteraction = layer.interactions.lastOrNull()
                    // Animations start only when the top interaction changes; unfocusing while a
                    // later hover is still last removes an earlier entry, so currentInteraction
                    // stays as it is.
                    if (layer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            // The target alpha follows the event just handled: hovered for a hover
                            // enter, focused for a focus and dragged for a drag start; a removal
                            // that leaves another interaction on top gives 0f.
                            val floatValue = if (isHoverEnter)
                                (layer.alphas.value as Sizes).hovered
                            else if (interaction is FocusInteractionFocus)
                                (layer.alphas.value as Sizes).focused
                            else if (interaction is DragInteractionStart)
                                (layer.alphas.value as Sizes).dragged
                            else
                                0f
                            // The tween follows the new top interaction: focus and drag start get
                            // TweenSpec(45, linearEasing, 2), and a hover enter gets defaultSpec.
                            val spec = if (newInteraction !is HoverInteractionEnter) {
                                if (newInteraction is FocusInteractionFocus)
                                    TweenSpec(45, linearEasing, 2)
                                else if (newInteraction is DragInteractionStart)
                                    TweenSpec(45, linearEasing, 2)
                                else
                                    defaultSpec
                            } else
                                defaultSpec
                            scope.launch(block = InteractionLambda(layer, floatValue, spec))
                        } else {
                            // The list is now empty, so the layer fades out with a spec chosen by
                            // what was on top before.
                            val previous = layer.currentInteraction
                            // Only a previous drag start gets the 150 tween; a previous hover or
                            // focus uses defaultSpec.
                            val spec = if (previous is HoverInteractionEnter || previous is FocusInteractionFocus || previous !is DragInteractionStart)
                                defaultSpec
                            else
                                TweenSpec(150, linearEasing, 2)
                            scope.launch(block = InteractionFadeLambda(layer, spec))
                        }
                        // Recording the new top lets the comparison above skip events that leave
                        // the top unchanged.
                        layer.currentInteraction = newInteraction
                    }
                }
            }
            2 -> {
                // Kind 2 reuses collectStep, which turns the list scroll position into a month.
                collectStep((value as Number).toInt())
            }
            3 -> {
                val pair = value as Pair<*, *>
                // Kind 3: each value pairs an optional configured server with an optional last
                // Electrum value.
                val electrumServer = pair.first as ElectrumServer?
                val electrumValue = pair.second as ElectrumValue?
                val downstream = receiver as FlowCollector<Any?>
                // A successful value wins; on an error or no value, a configured server is wrapped
                // in an ElectrumGate, and otherwise the BitcoinNetwork in argument selects an
                // ElectrumHost.
                val result = when (electrumValue) {
                    is ElectrumValueOk -> ElectrumResultOk(electrumValue.server)
                    is ElectrumValueError, null ->
                        if (electrumServer != null)
                            ElectrumWrapper(ElectrumGate(electrumServer.electrumServerDetails))
                        else
                            ElectrumWrapper(ElectrumHost(argument as BitcoinNetwork))
                }
                downstream.emit(result)
            }
            // Kind 4 ignores the emitted value and syncs the fixed account on every emission.
            4 -> {
                (receiver as BackupRepositoryRef).sync(argument as KeyboxAccount)
            }
            5 -> {
                val downstream = receiver as FlowCollector<Any?>
                // Kind 5 forwards only values equal to the argument account and drops all others.
                if ((value as KeyboxAccount) == (argument as KeyboxAccount)) {
                    downstream.emit(value)
                }
            }
            6 -> {
                val downstream = receiver as FlowCollector<Any?>
                // Kind 6 logs a failed load and maps a loaded entity to a config.
                val outcome = value as Outcome
                val level = LogLevel.Error
                if (outcome is OutcomeError) {
                    val error = outcome.error as Throwable
                    // The logged throwable is the error's cause when it has one, otherwise a new
                    // LogException; the message embeds the error's string form.
                    val cause = error.cause ?: LogException("Error loading networking debug config", 0)
                    val defaultLogger = LogDefaults.logger
                    val severity = toSeverity(level)
                    val tag = LogTags.defaultTag
                    val message = "Error loading networking debug config. $error"
                    // Nothing is logged when the default logger's minimum severity is above Error.
                    if ((defaultLogger.config as LoggerConfig).minSeverity <= severity) {
                        defaultLogger.processLog(severity, tag, message, cause)
                    }
                }
                // An error passes through unchanged after logging, so downstream still sees the
                // failure; any other Outcome subtype throws.
                val result = when (outcome) {
                    is OutcomeOk -> {
                        val entity = outcome.value as NetworkingDebugConfigEntity?
                        val settings = argument as NetworkingDebugSettings
                        // With no stored row the settings' default config is used; a stored row
                        // keeps only its enabled flag.
                        val config = if (entity == null)
                            settings.defaultConfig
                        else
                            NetworkingDebugConfig(entity.enabled)
                        OutcomeOk(config)
                    }
                    is OutcomeError -> outcome
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(result)
            }
            7 -> {
                val downstream = receiver as FlowCollector<Any?>
                // Kind 7 logs the same way as kind 6, with the currency code from argument in both
                // the fallback cause and the message.
                val outcome = value as Outcome
                val level = LogLevel.Error
                if (outcome is OutcomeError) {
                    val error = outcome.error as Throwable
                    val cause = error.cause
                        ?: LogException("Failed to read FiatCurrency from database for " + (argument as CurrencyCode), 0)
                    val defaultLogger = LogDefaults.logger
                    val severity = toSeverity(level)
                    val tag = LogTags.defaultTag
                    val message = "Failed to read FiatCurrency from database for " + (argument as CurrencyCode) + ". " + error
                    if ((defaultLogger.config as LoggerConfig).minSeverity <= severity) {
                        defaultLogger.processLog(severity, tag, message, cause)
                    }
                }
                // Whatever valueOrNull yields is cast to an entity, and a null entity makes
                // downstream receive null instead of a FiatCurrency.
                val entity = valueOrNull(outcome) as FiatCurrencyEntity?
                val fiatCurrency = if (entity != null)
                    // decimalCount is narrowed with toInt, and the two label texts are bundled
                    // into FiatCurrencyLabels.
                    FiatCurrency(
                        entity.code,
                        entity.displayName,
                        entity.decimalCount.toInt(),
                        FiatCurrencyLabels(entity.primaryText, entity.secondaryText)
                    )
                else
                    null
                downstream.emit(fiatCurrency)
            }
            8 -> {
                val downstream = receiver as FlowCollector<Any?>
                // Kind 8: every emitted IsoDep gets the same command list, converted into one byte
                // string.
                val isoDep = value as IsoDep
                val commands = argument as List<*>
                val payload = toByteArray(commands).toByteString()
                // The transceive runs on nfcDispatcher under the coroutine name NfcIO, and emit
                // suspends until the reply returns, so this collector handles one tag at a time.
                val response = withContext(nfcDispatcher + CoroutineName("NfcIO"), TransceiveLambda(isoDep, payload))
                downstream.emit(response)
            }
            9 -> {
                val downstream = receiver as FlowCollector<Any?>
                // Kind 9 logs a failed lookup the same way as kind 6 and emits a parsed phone
                // number or null.
                val outcome = value as Outcome
                val level = LogLevel.Error
                if (outcome is OutcomeError) {
                    val error = outcome.error as Throwable
                    val cause = error.cause ?: LogException("Failed to fetch stored phone number", 0)
                    val defaultLogger = LogDefaults.logger
                    val severity = toSeverity(level)
                    val tag = LogTags.defaultTag
                    val message = "Failed to fetch stored phone number. $error"
                    if ((defaultLogger.config as LoggerConfig).minSeverity <= severity) {
                        defaultLogger.processLog(severity, tag, message, cause)
                    }
                }
                val phoneNumber = when (outcome) {
                    is OutcomeOk -> {
                        // Only the first stored row is parsed; an empty list yields null, just as
                        // a failed read does.
                        val entity = (outcome.value as List<*>).firstOrNull() as PhoneNumberEntity?
                        if (entity != null)
                            ((argument as PhoneNumberRepository).parser as PhoneNumberParserImpl).parseNumber(entity.number)
                        else
                            null
                    }
                    is OutcomeError -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(phoneNumber)
            }
            10 -> {
                // Kind 10 passes each new account list, together with the fixed account, to the
                // updater.
                val accounts = value as List<KeyboxAccount>
                (receiver as AccountUpdater).update(argument as KeyboxAccount, accounts)
            }
            11 -> {
                val downstream = receiver as FlowCollector<Any?>
                // Kind 11 emits the string stored under the preference named by argument, or null
                // when that key is absent from the map.
                val preferences = value as StoredPreferences
                val name = argument as String
                val key = PreferenceKey<String>(name)
                val stored = (preferences as MapPreferences).map[key] as String?
                downstream.emit(stored)
            }
            12 -> {
                val downstream = receiver as FlowCollector<Any?>
                // Runs the action on each value before passing it on.
                (argument as suspend (Any?) -> Unit).invoke(value)
                // The value is forwarded only after the action returns; if the action throws, emit
                // fails and nothing is forwarded.
                downstream.emit(value)
            }
            else -> {
                // Any kind outside 0 to 12 treats the value as a count and falls into
                // collectStep's last branch.
                collectStep((value as Number).toInt())
            }
        }
    }

    suspend fun collectStep(count: Int) {
        when (kind) {
            2 -> {
                val scrollState = receiver as ListScrollState
                // Each list item is one month: index 14 gives yearOffset 1 and month 3 of the year
                // after yearRange.first.
                val yearOffset = scrollState.firstVisibleItemIndex / 12
                val month = scrollState.firstVisibleItemIndex % 12 + 1
                val amountOnDate = argument as AmountOnDate
                val yearRange = amountOnDate.yearRange
                // currentMonth is reassigned only when it differs, so repeated emissions at the
                // same position cause no extra state write.
                if (amountOnDate.currentMonth.month != month
                    || amountOnDate.currentMonth.year != yearRange.first + yearOffset
                ) {
                    val year = yearRange.first + yearOffset
                    amountOnDate.currentMonth = amountOnDate.calendar.monthOf(year, month)
                }
            }
            else -> {
                // Sends START only once, the first time the count is positive.
                if (count > 0) {
                    // The flag lives in receiver and outlives this call, so counts 0, 2, 1 send
                    // START on the 2 and nothing afterwards.
                    val started = receiver as Ref.BooleanRef
                    if (!started.element) {
                        started.element = true
                        (argument as FlowCollector<Any?>).emit(SharingCommand.START)
                    }
                }
            }
        }
    }
}
