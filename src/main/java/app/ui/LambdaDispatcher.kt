/*
 * Packs many small callbacks into one Function1 class: op picks which body runs, and first, second
 * and third hold the values that body captured. invoke(arg) casts its argument and either handles
 * it inline or hands it to one of four helpers, grouped by argument kind. bindStatement fills two
 * SQL parameters, handleThrowable reacts to a failure, invoke(DisposableEffectScope) sets
 * something up and returns its disposable result, and invoke(Float) applies a scroll or sheet
 * delta. The class keeps no mutable state of its own; every effect lands on the captured objects
 * or the argument. Each op relies on first, second and third having the exact types its branch
 * casts to, so an instance built with a mismatched op fails with a ClassCastException at call
 * time.
 */
package app.ui

import activity.ObserverHolder
import adapters.ColumnAdapter
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.graphics.a_2
import androidx.lifecycle.LifecycleOwner
import app.camera.DisposableEffectResult
import app.camera.DisposableEffectScope
import app.camera.MutableState
import app.camera.State
import app.concurrent.CoroutineScope
import app.concurrent.Job
import app.database.queries.AnnotatedAdapter
import app.database.queries.BindingsHelper
import app.database.queries.ColumnAdapterHolder
import app.database.queries.DatabaseHolder
import app.database.queries.QueryAdapterSet
import app.database.queries.QueryHolder
import app.database.queries.QueryPair
import app.database.queries.ShareTokenQueries
import app.database.queries.SupportTicketRepository
import app.flow.BufferedChannel
import app.flow.ChannelSymbols
import app.flow.ClosedResult
import app.flow.MessageQueue
import app.navigation.ResultKt
import app.telemetry.proto.Event
import app.window.ThemeDefaults
import app.window.WindowHolder
import build.wallet.bitkey.hardware.AppGlobalAuthKeyHwSignature
import build.wallet.bitkey.hardware.HwAuthPublicKey
import build.wallet.bitkey.socrec.ProtectedCustomerAlias
import build.wallet.crypto.PublicKey
import build.wallet.f8e.F8eEnvironment
import build.wallet.f8e.support.TicketDebugDataDTO
import com.bugsnag.android.e3_2
import com.google.android.gms.internal.auth.l_2
import common.CommonFunctions
import compat.SelectionPaint
import coroutines.CoroutineContext
import db.driver.ParameterBinder
import delegates.KeyCommandActions
import delegates.TextFieldDelegate
import disposables.DisposableAction
import drawing.DrawScope
import drawing.Fill
import editing.CommandScope
import effects.DisposableEffectTarget
import effects.RegistryEntryResult
import effects.TransitionDefaults
import elements.Element
import elements.ElementState
import entries.Entry
import entries.EntryKind
import geometry.Offset
import gestures.ScrollPosition
import gestures.ScrollState
import gestures.ScrollableState
import graphics.Canvas
import graphics.Color
import graphics.GraphicsLayerScope
import graphics.PathHolder
import graphics.Shadow
import graphics.TransformOrigin
import http.HttpRequestData
import input.CommitTextCommand
import input.EditProcessor
import input.EditingValue
import input.ImeActionValue
import input.InputSession
import input.OffsetMapping
import items.Item
import items.ItemDetail
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import jobs.Launcher
import keys.ItemKeyProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import listing.ItemListConfig
import listing.ItemListState
import lists.ItemProvider
import lists.LazyListState
import lists.ScrollToItemTask
import material.DismissOnCompletion
import material.ScrollLaunchTask
import material.SettleTask
import material.SheetState
import observers.LifecycleStateObserver
import offsets.OffsetFactory
import records.Record
import selection.SelectionHolder
import sizes.SizeFactory
import sizing.PreDrawListener
import streams.ByteSource
import styling.TextDecoration
import styling.UnspecifiedForeground
import support.Outlines
import textfield.EmptyDisposable
import textfield.GeometryHelpers
import textfield.KeyCommand
import textfield.KeyInputHandler
import textfield.TextFieldState
import theme.ThemeInput
import tickets.DetailField
import tickets.LabelField
import tickets.MarkerField
import tickets.NoteField
import tickets.RemarkField
import tickets.SupportTicketBuilder
import tickets.SupportTicketDataBuilder
import tickets.SupportTicketForm
import tickets.TagField
import timeouts.TimeoutExceptions
import typography.MultiParagraph
import typography.Result
import typography.TextFieldValue
import typography.TextRanges
import units.Constraints
import units.IntSizes
import units.TextUnits
import util.SharedFunctions
import watchers.TextFieldWatcher

/**
 * Holds the bodies of several small lambdas; [op] picks the one an instance runs,
 * and [first], [second] and [third] are the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val op: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reorders its arguments so that first is firstState, second is the owner and third is
     * secondState, with op 24. That matches the fallback branch of invoke(DisposableEffectScope),
     * which reads them back in that same order.
     */
    constructor(lifecycleOwner: LifecycleOwner, firstState: MutableState<*>, secondState: MutableState<*>) :
        this(firstState, lifecycleOwner, secondState, 24)

    /**
     * Binds exactly two parameters, at indices 0 and 1. invoke forwards ops 11 through 20 here; op
     * 20 and any other op not listed below go to the else branch.
     */
    fun bindStatement(statement: ParameterBinder) {
        when (op) {
            11 -> {
                val holder = first as DatabaseHolder
                // Both columns are encoded through adapters taken from the same QueryPair. Index 0
                // receives bytes and index 1 receives a string.
                statement.bindBytes(0, (holder.adapter as QueryPair).eventAdapter.encode(second as Event))
                statement.bindString(1, (holder.adapter as QueryPair).f8eEnvironmentAdapter.encode(third as F8eEnvironment))
            }
            12 -> {
                statement.bindString(0, first as String?)
                // Index 0 takes the raw string in first, which may be null; index 1 takes the
                // Record encoded through the AnnotatedAdapter's recordAdapter.
                statement.bindString(1, ((second as DatabaseHolder).adapter as AnnotatedAdapter).recordAdapter.encode(third as Record))
            }
            13 -> {
                // The Item goes through the table's itemAdapter into index 0, and the plain string
                // in third is bound to index 1 as is.
                statement.bindString(0, (first as ShareTokenQueries).tableAdapter.itemAdapter.encode(second as Item))
                statement.bindString(1, third as String?)
            }
            14 -> {
                // The signature arrives as a bare String and is wrapped in
                // AppGlobalAuthKeyHwSignature before encoding, because the adapter is typed on the
                // wrapper and not on String.
                val signatureAdapter = ((first as DatabaseHolder).adapter as SelectionPaint).signatureAdapter
                    as ColumnAdapter<AppGlobalAuthKeyHwSignature, String>
                val signature = second as String
                statement.bindString(0, signatureAdapter.encode(AppGlobalAuthKeyHwSignature(signature)))
                statement.bindString(1, third as String?)
            }
            15 -> {
                // A null key binds SQL null at index 0 without touching the adapter. The signature
                // at index 1 is non-null and is always wrapped and encoded.
                val key = first as HwAuthPublicKey?
                statement.bindString(
                    0,
                    if (key != null) ((second as DatabaseHolder).adapter as SupportTicketRepository).hwAuthPublicKeyAdapter.encode(key) else null,
                )
                val signatureAdapter = ((second as DatabaseHolder).adapter as SupportTicketRepository).signatureAdapter
                val signature = third as String
                statement.bindString(1, signatureAdapter.encode(AppGlobalAuthKeyHwSignature(signature)))
            }
            16 -> {
                val holder = first as DatabaseHolder
                statement.bindString(0, (holder.adapter as BindingsHelper).entryAdapter.encode(second as Entry))
                statement.bindString(1, (holder.adapter as BindingsHelper).entryKindAdapter.encode(third as EntryKind))
            }
            17 -> {
                statement.bindString(0, first as String?)
                // Same pattern as op 15: a null ItemDetail binds null, and otherwise the
                // QueryHolder's itemDetailAdapter encodes it.
                val detail = second as ItemDetail?
                statement.bindString(
                    1,
                    if (detail != null) ((third as QueryHolder).adapters.itemDetailAdapter as ColumnAdapter<ItemDetail, String>).encode(detail) else null,
                )
            }
            18 -> {
                // The Element and the wrapped PublicKey both come from the adapters of one
                // ColumnAdapterHolder, bound in column order 0 then 1.
                val holder = first as ColumnAdapterHolder
                statement.bindString(0, holder.adapters.elementAdapter.encode(second as Element))
                val publicKeyAdapter = holder.adapters.publicKeyAdapter
                val publicKey = third as String
                statement.bindString(1, publicKeyAdapter.encode(PublicKey(publicKey)))
            }
            19 -> {
                statement.bindString(0, first as String?)
                // The alias string is wrapped in ProtectedCustomerAlias so the typed aliasAdapter
                // can encode it into index 1.
                val aliasAdapter = (second as QueryAdapterSet).aliasAdapters.aliasAdapter
                val alias = third as String
                statement.bindString(1, aliasAdapter.encode(ProtectedCustomerAlias(alias)))
            }
            else -> {
                // Fallback used by op 20: the ElementState is encoded into index 0 and the string
                // in third is bound raw into index 1.
                statement.bindString(
                    0,
                    ((first as QueryAdapterSet).stateAdapters.elementStateAdapter as ColumnAdapter<ElementState, String>)
                        .encode(second as ElementState),
                )
                statement.bindString(1, third as String?)
            }
        }
    }

    /**
     * Handles a failure or completion cause. invoke sends ops 10, 26 and 28 here, and every op it
     * does not list explicitly, so any op above 28 lands in the else branch.
     */
    fun handleThrowable(cause: Throwable?) {
        when (op) {
            10 -> {
                (first as (Any?) -> Any?).invoke(cause)
                // The callback in first is notified before the queue is failed, so it observes the
                // cause ahead of any undelivered-element calls below.
                val watcher = second as TextFieldWatcher
                (watcher.queue as MessageQueue).tryFail(cause)
                // Hands every element still queued to the undelivered-element callback.
                do {
                    // Each element is polled after tryFail has run. A null poll or a ClosedResult
                    // both end the loop. For example, a queue holding a, b and then a ClosedResult
                    // calls third with (a, cause) and (b, cause) and then stops.
                    var element: Any? = (watcher.queue as MessageQueue).poll()
                    if (element is ClosedResult) {
                        element = null
                    }
                    // unit stays non-null only while a real element was handed to the callback,
                    // which is what keeps the do-while running.
                    val unit: Unit? = if (element == null) {
                        null
                    } else {
                        (third as (Any?, Any?) -> Any?).invoke(element, cause)
                        Unit
                    }
                } while (unit != null)
            }
            // first is the View whose observer is used as the fallback, second is the observer
            // captured when the listener was added, and third is the listener itself.
            26 -> {
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawListener
                // A dead ViewTreeObserver cannot take the removal, since Android rejects removal on
                // a dead one, so the listener is removed from the view's current observer instead.
                if (!observer.isAlive) {
                    (first as View).viewTreeObserver.removeOnPreDrawListener(listener)
                } else {
                    observer.removeOnPreDrawListener(listener)
                }
            }
            // Does nothing when first is ChannelSymbols.SENTINEL.
            28 -> if (first !== ChannelSymbols.SENTINEL) {
                val onUndeliveredElement = (second as BufferedChannel).onUndeliveredElement
                Outlines.consume(third)
                throw NullPointerException()
            }
            else -> {
                val onUndeliveredElement = first as (Any?) -> Any?
                val context = third as CoroutineContext
                // The undelivered-element callback runs with second as the element. Any exception
                // it throws comes back here as a value rather than propagating.
                val exception = ResultKt.callUndeliveredElementCatchingException(onUndeliveredElement, second, null)
                // Only a non-null exception is reported, and it goes to the coroutine exception
                // handler of the captured context instead of being rethrown to the caller.
                if (exception != null) {
                    SharedFunctions.handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * Serves ops 0, 1 and 23 directly. Op 24 reaches the else branch, which registers a lifecycle
     * observer.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (op) {
            0 -> {
                val dispatcher = first as ObserverHolder
                val owner = second as LifecycleOwner
                val callback = third as BackCallback
                // The back callback is registered against the owner's lifecycle, and the returned
                // DisposeTask holds the same callback so disposal can act on it.
                dispatcher.addCallback(owner, callback)
                DisposeTask(1, callback)
            }
            // Op 1 does no work of its own here; it just returns a RegistryEntryResult built from
            // the selection holder, the key in second and the target.
            1 -> RegistryEntryResult(first as SelectionHolder, second, third as DisposableEffectTarget)
            23 -> {
                // Colors the status and navigation bars and sets their icon appearance.
                val controller = first as WindowHolder
                val color = second as Color?
                val statusBarColor = if (color != null) color.value else Color.DEFAULT_BAR_COLOR
                val input = third as ThemeInput
                val darkIcons = input.darkIcons
                val transform = ThemeDefaults.transformColorForLightContent
                val insetsController = controller.insetsController
                // The insets controller is optional. When it is null, the icon appearance is left
                // untouched while the window colors below are still applied.
                if (insetsController != null) {
                    (insetsController.impl as e3_2).M(darkIcons)
                }
                val window = controller.window
                if (window != null) {
                    // When dark icons are requested and the controller check does not pass, or
                    // there is no controller, the bar color is first run through
                    // transformColorForLightContent. Otherwise the color is used unchanged.
                    window.statusBarColor = a_2.t(
                        if (darkIcons && !(insetsController != null && (insetsController.impl as e3_2).G())) {
                            (transform.invoke(Color(statusBarColor)) as Color).value
                        } else {
                            statusBarColor
                        },
                    )
                }
                // The navigation bar never uses the caller's color; it always starts from
                // DEFAULT_BAR_COLOR and then follows the same darkIcons-based transform rule as
                // the status bar.
                val navigationBarColor = Color.DEFAULT_BAR_COLOR
                val darkNavigationIcons = input.darkIcons
                if (insetsController != null) {
                    (insetsController.impl as e3_2).L(darkNavigationIcons)
                }
                // Window.isNavigationBarContrastEnforced exists only from API 29 on, so older
                // devices skip the call.
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    window.isNavigationBarContrastEnforced = false
                }
                if (window != null) {
                    window.navigationBarColor = a_2.t(
                        if (darkNavigationIcons && !(insetsController != null && (insetsController.impl as e3_2).F())) {
                            (transform.invoke(Color(navigationBarColor)) as Color).value
                        } else {
                            navigationBarColor
                        },
                    )
                }
                // All window changes happen during setup, so the result returned is an empty
                // disposable.
                EmptyDisposable(3)
            }
            else -> {
                // first and third are the two states handed to LifecycleStateObserver, and second
                // is the owner whose lifecycle drives it.
                val firstState = first as runtime.MutableState<Any?>
                val secondState = third as runtime.MutableState<Any?>
                val observer = LifecycleStateObserver(firstState, secondState)
                val owner = second as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // The observer is added before the result is built, and the DisposableAction keeps
                // both the owner and the observer so disposal can reach them.
                DisposableAction(owner, 8, observer)
            }
        }
    }

    /**
     * Op 3 feeds a scroll delta to a scrollable and cancels a job when the delta is not fully
     * used. Op 8, through the else branch, settles a sheet.
     */
    fun invoke(delta: Float) {
        when (op) {
            3 -> {
                // The delta is negated unless the scroll is reversed, and multiplying the result
                // by the same sign puts the consumed amount back in the delta's sign. For example,
                // with a delta of 10 and no reversal, scrollBy gets -10; if it returns -6,
                // consumed is 6, and 6 < 10 cancels the job. The test compares magnitudes: with a
                // delta of -10 and consumed -6, 6 < 10 also cancels the job.
                val direction: Float
                if ((first as ScrollState).reverseDirection) {
                    direction = 1.0f
                } else {
                    direction = -1.0f
                }
                val scrollDelta = direction * delta
                val consumed = (second as ScrollableState).scrollBy(scrollDelta) * direction
                // abs is used so the check works for both scroll directions, as the example above
                // shows.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (third as Job).cancel(
                        ResultKt.cancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null,
                        ),
                    )
                }
            }
            else -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                // The settle runs as a launched task. When it completes, DismissOnCompletion is
                // invoked with the sheet state and the callback from third.
                Launcher.launch(scope, null, 0, SettleTask(sheetState, delta, null), 3)
                    .invokeOnCompletion(DismissOnCompletion(sheetState, third as () -> Any?, 1))
            }
        }
    }

    /**
     * Returns Unit for most ops. Op 4 returns true, ops 0, 1, 23 and 24 return a
     * DisposableEffectResult, and op 25 returns a new ItemListState.
     */
    override fun invoke(arg: Any?): Any? {
        return when (op) {
            0 -> invoke(arg as DisposableEffectScope)
            1 -> invoke(arg as DisposableEffectScope)
            // Sets the layer from three states on every call: alpha from first, the same scale
            // value on both axes from second, and the packed transform origin from third.
            2 -> {
                val layerScope = arg as GraphicsLayerScope
                val alphaState = first as State<*>
                val defaultSpec = TransitionDefaults.defaultSpec
                layerScope.alpha = (alphaState.value as Number).toFloat()
                val scaleState = second as State<*>
                layerScope.scaleX = (scaleState.value as Number).toFloat()
                layerScope.scaleY = (scaleState.value as Number).toFloat()
                layerScope.transformOrigin = ((third as State<*>).value as TransformOrigin).packedValue
                Unit
            }
            3 -> {
                invoke((arg as Number).toFloat())
                Unit
            }
            4 -> {
                val index = (arg as Number).toInt()
                // The provider is fetched fresh through the lambda in first on each call, so the
                // bounds check uses the current item count.
                val itemProvider = (first as () -> Any?).invoke() as ItemProvider
                // Valid indices are 0 until itemCount. With 5 items, an index of 5 throws "Can't
                // scroll to index 5, it is out of bounds [0, 5)".
                if (!(index >= 0 && index < itemProvider.itemCount())) {
                    val message = Outlines.messageBuilder("Can't scroll to index ", index, ", it is out of bounds [0, ")
                        .append(itemProvider.itemCount()).append(')').toString()
                    throw IllegalArgumentException(message.toString())
                }
                // The scroll is launched on the scope in second, and true is returned right away,
                // before the scroll finishes.
                Launcher.launch(second as CoroutineScope, null, 0, ScrollToItemTask(third as LazyListState, index, null), 3)
                true
            }
            5 -> {
                // Draws the selection highlight and then the text, clipped when it overflows.
                val drawScope = arg as DrawScope
                val state = first as TextFieldState
                val proxy = state.layoutResult()
                // When the text field has no layout yet, nothing is drawn at all, neither the
                // selection nor the text.
                if (proxy != null) {
                    val value = second as EditingValue
                    val offsetMapping = third as OffsetMapping
                    val canvas = drawScope.drawContext().canvas()
                    val layoutResult = proxy.value
                    val selectionPaint = state.selectionPaint
                    val selection = value.selection
                    // A collapsed selection, meaning a bare cursor, draws no highlight; only the
                    // text is painted.
                    val collapsed = TextRanges.collapsed(selection)
                    val multiParagraph = layoutResult.multiParagraph
                    if (!collapsed) {
                        // Selection bounds are in the original text and are mapped into the
                        // transformed text that the layout actually measured.
                        val start = offsetMapping.originalToTransformed(TextRanges.min(selection))
                        val end = offsetMapping.originalToTransformed(TextRanges.max(selection))
                        if (start != end) {
                            val inOrder = start >= 0 && start <= end
                            val intrinsics = multiParagraph.intrinsics
                            // Mapped bounds must satisfy 0 <= start <= end <= text length, or
                            // drawing stops with an IllegalArgumentException.
                            if (!(inOrder && end <= intrinsics.annotatedString.text.length)) {
                                val message = Outlines.rangeMessageBuilder("Start(", start, ") or End(", end, ") is out of range [0..")
                                    .append(intrinsics.annotatedString.text.length).append("), or start > end!").toString()
                                throw IllegalArgumentException(message.toString())
                            }
                            val selectionPath: PathHolder
                            if (start != end) {
                                val infoList = multiParagraph.paragraphInfoList
                                // Begins at the paragraph containing start and walks forward. For
                                // a selection of 3 to 12 over paragraphs [0,5), [5,10) and
                                // [10,20), all three contribute, and the loop breaks at the next
                                // paragraph, which starts at 20.
                                var index = CommonFunctions.findParagraphByIndex(infoList, start)
                                selectionPath = a_2.g()
                                val count = infoList.size
                                while (index < count) {
                                    val info = infoList[index]
                                    val infoStart = info.startIndex
                                    if (infoStart >= end) {
                                        break
                                    }
                                    // Paragraphs with no characters add no path.
                                    if (infoStart != info.endIndex) {
                                        val localStart = info.toLocalIndex(start)
                                        val localEnd = info.toLocalIndex(end)
                                        val paragraph = info.paragraph
                                        // Global offsets are turned into paragraph-local ones. A
                                        // local range outside the paragraph's characters is
                                        // treated as an internal inconsistency and raises
                                        // AssertionError.
                                        val localInOrder = localStart >= 0 && localStart <= localEnd
                                        val charSequence = paragraph.charSequence
                                        if (!localInOrder || localEnd > charSequence.length) {
                                            throw AssertionError(
                                                Outlines.rangeMessageBuilder("Start(", localStart, ") or End(", localEnd, ") is out of Range(0..")
                                                    .append(charSequence.length).append("), or start > end!").toString(),
                                            )
                                        }
                                        val path = Path()
                                        val textLayout = paragraph.layout
                                        textLayout.layout.getSelectionPath(localStart, localEnd, path)
                                        val topPadding = textLayout.topPadding
                                        // The Android layout path omits the paragraph's top
                                        // padding, so the path is shifted down by it. Empty paths
                                        // are skipped.
                                        if (topPadding != 0 && !path.isEmpty) {
                                            path.offset(0.0f, topPadding.toFloat())
                                        }
                                        RectF()
                                        val matrix = Matrix()
                                        // Each paragraph's path is moved down to the paragraph's
                                        // top within the multi-paragraph, so all the pieces line
                                        // up in a single coordinate space.
                                        val offset = OffsetFactory.offset(0.0f, info.top)
                                        matrix.reset()
                                        matrix.setTranslate(Offset.x(offset), Offset.y(offset))
                                        path.transform(matrix)
                                        val origin = Offset.ZERO
                                        val dx = Offset.x(origin)
                                        val dy = Offset.y(origin)
                                        selectionPath.internalPath.addPath(path, dx, dy)
                                    }
                                    index++
                                }
                            } else {
                                selectionPath = a_2.g()
                            }
                            // One combined path is drawn with the field's selection paint before
                            // the text, so the text renders on top of the highlight.
                            canvas.drawPath(selectionPath, selectionPaint)
                        }
                    }
                    val size = layoutResult.size
                    // The upper 32 bits of the packed size are the width. Overflow means the text
                    // is wider or taller than the laid-out size, or that it hit the line limit.
                    val hasVisualOverflow = (size shr 32).toInt() < multiParagraph.width ||
                        multiParagraph.didExceedMaxLines || IntSizes.height(size) < multiParagraph.height
                    val layoutInput = layoutResult.layoutInput
                    // Clipping is skipped unless there is overflow, and also whenever
                    // layoutInput.overflow equals 3.
                    val needsClipping = hasVisualOverflow && layoutInput.overflow != 3
                    if (needsClipping) {
                        val height = IntSizes.height(size).toFloat()
                        val clip = GeometryHelpers.rect(Offset.ZERO, SizeFactory.size((size shr 32).toInt().toFloat(), height))
                        // save is paired with the restore in the finally block, so the canvas clip
                        // never leaks past this draw call.
                        canvas.save()
                        Canvas.clipRect(canvas, clip)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    // Missing decoration, shadow or draw style fall back to NONE, NONE and Fill,
                    // so painting always receives non-null values.
                    val decoration = spanStyle.textDecoration ?: TextDecoration.NONE
                    val shadow = spanStyle.shadow ?: Shadow.NONE
                    val drawStyle = spanStyle.drawStyle ?: Fill
                    try {
                        val brush = spanStyle.brush()
                        val unspecified = UnspecifiedForeground
                        val foreground = spanStyle.textForegroundStyle
                        if (brush != null) {
                            // A brush is painted with the foreground's alpha, or full alpha when
                            // the foreground is unspecified; without a brush, a solid color is
                            // used, falling back to DEFAULT_TEXT_COLOR.
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            MultiParagraph.paintBrush(layoutResult.multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else Color.DEFAULT_TEXT_COLOR
                            MultiParagraph.paintColor(layoutResult.multiParagraph, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        // Restoring happens even if painting throws, which keeps the save and
                        // restore counts balanced on the canvas.
                        if (needsClipping) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            6 -> {
                val commands = arg as List<*>
                // The input session is read out of the ref at call time, so a session set or
                // cleared after this lambda was built is seen here, and it may be null.
                TextFieldDelegate.onEditCommand(
                    commands,
                    first as EditProcessor,
                    second as (Any?) -> Any?,
                    (third as Ref.ObjectRef<*>).element as InputSession?,
                )
                Unit
            }
            7 -> {
                val commandScope = arg as CommandScope
                // The KeyCommand's ordinal picks the action. Ordinals without a branch below do
                // nothing.
                val ordinal = (first as KeyCommand).ordinal
                val layoutResultProxy = commandScope.layoutResultProxy
                val layoutResult = commandScope.layoutResult
                val text = commandScope.text
                val state = commandScope.state
                when (ordinal) {
                    // With a range selected, Left collapses to the edge that lies visually left.
                    // For a selection of 2 to 7, that is 2 in left-to-right text and 7 in
                    // right-to-left text. Clearing cachedX resets the remembered horizontal
                    // position used by vertical moves.
                    0 -> {
                        val moveLeft = KeyCommandActions.MOVE_LEFT
                        state.cachedX = null
                        // Empty text makes this command a no-op, apart from the cachedX reset
                        // above.
                        if (text.text.length > 0) {
                            if (TextRanges.collapsed(commandScope.selection)) {
                                moveLeft.invoke(commandScope)
                            } else if (commandScope.isLtr()) {
                                val min = TextRanges.min(commandScope.selection)
                                commandScope.setSelection(min, min)
                            } else {
                                val max = TextRanges.max(commandScope.selection)
                                commandScope.setSelection(max, max)
                            }
                        }
                    }
                    // Mirror of the Left case: in left-to-right text a range collapses to its max
                    // and in right-to-left text to its min.
                    1 -> {
                        val moveRight = KeyCommandActions.MOVE_RIGHT
                        state.cachedX = null
                        if (text.text.length > 0) {
                            if (TextRanges.collapsed(commandScope.selection)) {
                                moveRight.invoke(commandScope)
                            } else if (commandScope.isLtr()) {
                                val max = TextRanges.max(commandScope.selection)
                                commandScope.setSelection(max, max)
                            } else {
                                val min = TextRanges.min(commandScope.selection)
                                commandScope.setSelection(min, min)
                            }
                        }
                    }
                    2 -> commandScope.moveCursorRightByWord()
                    3 -> commandScope.moveCursorLeftByWord()
                    4 -> commandScope.moveCursorNextByParagraph()
                    5 -> commandScope.moveCursorPrevByParagraph()
                    6 -> commandScope.moveCursorToLineStart()
                    7 -> commandScope.moveCursorToLineEnd()
                    8 -> commandScope.moveCursorToLineLeftSide()
                    9 -> commandScope.moveCursorToLineRightSide()
                    // Line jumps need non-empty text and a layout result. If either is missing,
                    // the selection stays as it is.
                    10 -> if (text.text.length > 0 && layoutResult != null) {
                        val offset = commandScope.jumpByLinesOffset(layoutResult, -1)
                        commandScope.setSelection(offset, offset)
                    }
                    11 -> if (text.text.length > 0 && layoutResult != null) {
                        val offset = commandScope.jumpByLinesOffset(layoutResult, 1)
                        commandScope.setSelection(offset, offset)
                    }
                    // Page jumps use the layout result proxy instead of the plain layout result,
                    // with -1 for one page up and 1 for one page down.
                    12 -> if (text.text.length > 0 && layoutResultProxy != null) {
                        val offset = commandScope.jumpByPagesOffset(layoutResultProxy, -1)
                        commandScope.setSelection(offset, offset)
                    }
                    13 -> if (text.text.length > 0 && layoutResultProxy != null) {
                        val offset = commandScope.jumpByPagesOffset(layoutResultProxy, 1)
                        commandScope.setSelection(offset, offset)
                    }
                    // Moves the cursor to offset 0 for non-empty text.
                    14 -> {
                        state.cachedX = null
                        if (text.text.length > 0) {
                            commandScope.setSelection(0, 0)
                        }
                    }
                    15 -> commandScope.moveCursorToEnd()
                    // Clipboard commands go through the handler's selection manager. The false
                    // passed to copy is handed on unchanged.
                    16 -> (second as KeyInputHandler).selectionManager.copy(false)
                    17 -> (second as KeyInputHandler).selectionManager.paste()
                    18 -> (second as KeyInputHandler).selectionManager.cut()
                    19 -> {
                        // deleteIfSelectedOr yields the commands to apply, either deleting the
                        // current selection or running the given fallback action. A null result
                        // means there is nothing to apply.
                        val commands = commandScope.deleteIfSelectedOr(KeyCommandActions.DELETE_PREVIOUS_CHAR)
                        if (commands != null) {
                            (second as KeyInputHandler).applyCommands(commands)
                        }
                    }
                    20 -> {
                        val commands = commandScope.deleteIfSelectedOr(KeyCommandActions.DELETE_NEXT_CHAR)
                        if (commands != null) {
                            (second as KeyInputHandler).applyCommands(commands)
                        }
                    }
                    21 -> {
                        val commands = commandScope.deleteIfSelectedOr(KeyCommandActions.DELETE_PREVIOUS_WORD)
                        if (commands != null) {
                            (second as KeyInputHandler).applyCommands(commands)
                        }
                    }
                    22 -> {
                        val commands = commandScope.deleteIfSelectedOr(KeyCommandActions.DELETE_NEXT_WORD)
                        if (commands != null) {
                            (second as KeyInputHandler).applyCommands(commands)
                        }
                    }
                    23 -> {
                        val commands = commandScope.deleteIfSelectedOr(KeyCommandActions.DELETE_FROM_LINE_START)
                        if (commands != null) {
                            (second as KeyInputHandler).applyCommands(commands)
                        }
                    }
                    24 -> {
                        val commands = commandScope.deleteIfSelectedOr(KeyCommandActions.DELETE_TO_LINE_END)
                        if (commands != null) {
                            (second as KeyInputHandler).applyCommands(commands)
                        }
                    }
                    // Select all covers 0 to the text length; for empty text the selection stays
                    // unchanged.
                    25 -> {
                        state.cachedX = null
                        if (text.text.length > 0) {
                            commandScope.setSelection(0, text.text.length)
                        }
                    }
                    // Ordinals 26 to 41 repeat the movements above and then call selectMovement,
                    // which applies the move as a selection change.
                    26 -> {
                        commandScope.moveCursorLeft()
                        commandScope.selectMovement()
                    }
                    27 -> {
                        commandScope.moveCursorRight()
                        commandScope.selectMovement()
                    }
                    28 -> {
                        if (text.text.length > 0 && layoutResult != null) {
                            val offset = commandScope.jumpByLinesOffset(layoutResult, -1)
                            commandScope.setSelection(offset, offset)
                        }
                        commandScope.selectMovement()
                    }
                    29 -> {
                        if (text.text.length > 0 && layoutResult != null) {
                            val offset = commandScope.jumpByLinesOffset(layoutResult, 1)
                            commandScope.setSelection(offset, offset)
                        }
                        commandScope.selectMovement()
                    }
                    30 -> {
                        if (text.text.length > 0 && layoutResultProxy != null) {
                            val offset = commandScope.jumpByPagesOffset(layoutResultProxy, -1)
                            commandScope.setSelection(offset, offset)
                        }
                        commandScope.selectMovement()
                    }
                    31 -> {
                        if (text.text.length > 0 && layoutResultProxy != null) {
                            val offset = commandScope.jumpByPagesOffset(layoutResultProxy, 1)
                            commandScope.setSelection(offset, offset)
                        }
                        commandScope.selectMovement()
                    }
                    // Same as ordinal 14, followed by selectMovement.
                    32 -> {
                        state.cachedX = null
                        if (text.text.length > 0) {
                            commandScope.setSelection(0, 0)
                        }
                        commandScope.selectMovement()
                    }
                    33 -> {
                        commandScope.moveCursorToEnd()
                        commandScope.selectMovement()
                    }
                    34 -> {
                        commandScope.moveCursorLeftByWord()
                        commandScope.selectMovement()
                    }
                    35 -> {
                        commandScope.moveCursorRightByWord()
                        commandScope.selectMovement()
                    }
                    36 -> {
                        commandScope.moveCursorNextByParagraph()
                        commandScope.selectMovement()
                    }
                    37 -> {
                        commandScope.moveCursorPrevByParagraph()
                        commandScope.selectMovement()
                    }
                    38 -> {
                        commandScope.moveCursorToLineStart()
                        commandScope.selectMovement()
                    }
                    39 -> {
                        commandScope.moveCursorToLineEnd()
                        commandScope.selectMovement()
                    }
                    40 -> {
                        commandScope.moveCursorToLineLeftSide()
                        commandScope.selectMovement()
                    }
                    41 -> {
                        commandScope.moveCursorToLineRightSide()
                        commandScope.selectMovement()
                    }
                    // Collapses the selection to its end offset when the text is non-empty.
                    42 -> {
                        state.cachedX = null
                        if (text.text.length > 0) {
                            val end = TextRanges.end(commandScope.selection)
                            commandScope.setSelection(end, end)
                        }
                    }
                    43 -> {
                        val handler = second as KeyInputHandler
                        // A multi-line field commits a newline. A single-line field instead fires
                        // the IME action callback with the handler's imeAction.
                        if (!handler.singleLine) {
                            handler.applyCommands(CommonFunctions.listOfSingle(CommitTextCommand("\n", 1)))
                        } else {
                            handler.state.onImeActionPerformed.invoke(ImeActionValue(handler.imeAction))
                        }
                    }
                    44 -> {
                        val handler = second as KeyInputHandler
                        // A multi-line field commits a tab. A single-line field sets the captured
                        // BooleanRef in third to false and inserts nothing.
                        if (!handler.singleLine) {
                            handler.applyCommands(CommonFunctions.listOfSingle(CommitTextCommand("\t", 1)))
                        } else {
                            (third as Ref.BooleanRef).element = false
                        }
                    }
                    45 -> {
                        // Undo: snapshot the current value, then step back one entry.
                        val handler = second as KeyInputHandler
                        var restored: EditingValue? = null
                        val undoManager = handler.undoManager
                        // The current value, carrying the scope's text and selection, is
                        // snapshotted before undoing, so the edit being undone is itself recorded.
                        if (undoManager != null) {
                            val selection = commandScope.selection
                            undoManager.makeSnapshot(EditingValue.copyWith(commandScope.value, text, selection, 4))
                        }
                        val manager = handler.undoManager
                        if (manager != null) {
                            val undoEntry = manager.undoStack
                            if (undoEntry != null) {
                                val nextEntry = undoEntry.A as l_2?
                                if (nextEntry != null) {
                                    manager.undoStack = nextEntry
                                    // storedCharacters drops by the text length of the entry
                                    // leaving the undo side. The redo branch below adds that
                                    // length back for the entry it returns.
                                    manager.storedCharacters -= (undoEntry.B as EditingValue).annotatedString.text.length
                                    val undoneValue = undoEntry.B as EditingValue
                                    val redoEntry = manager.redoStack
                                    manager.redoStack = l_2(redoEntry, undoneValue)
                                    restored = nextEntry.B as EditingValue
                                }
                            }
                            // onValueChange fires only when an earlier value was actually
                            // restored. If there is no undo manager, or nothing to step back to,
                            // the field value is left unchanged.
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    46 -> {
                        // Redo: move the top redo entry back onto the undo stack.
                        val handler = second as KeyInputHandler
                        var restored: EditingValue? = null
                        val undoManager = handler.undoManager
                        // Unlike undo, redo takes no snapshot first and only acts when the redo
                        // stack has an entry.
                        if (undoManager != null) {
                            val redoEntry = undoManager.redoStack
                            if (redoEntry != null) {
                                undoManager.redoStack = redoEntry.A as l_2?
                                val redoneValue = redoEntry.B as EditingValue
                                val undoEntry = undoManager.undoStack
                                undoManager.undoStack = l_2(undoEntry, redoneValue)
                                val stored = undoManager.storedCharacters
                                // Adds the redone text's length to storedCharacters, the
                                // counterpart of the subtraction in the undo branch.
                                undoManager.storedCharacters = (redoEntry.B as EditingValue).annotatedString.text.length + stored
                                restored = redoEntry.B as EditingValue
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                }
                Unit
            }
            // Op 8 forwards the number as a Float to the sheet-settle branch of invoke(Float).
            8 -> {
                invoke((arg as Number).toFloat())
                Unit
            }
            9 -> {
                val position = (arg as Offset).packedValue
                // Launches ScrollLaunchTask on the scope in first, with the scroll position in
                // second and the state in third, and returns Unit right away.
                Launcher.launch(first as CoroutineScope, null, 0, ScrollLaunchTask(second as ScrollPosition, third as State<*>, null), 3)
                Unit
            }
            // Op 10 is the queue-failure handler in handleThrowable; the cause may be null.
            10 -> {
                handleThrowable(arg as Throwable?)
                Unit
            }
            // Ops 11 through 20 all receive the statement and differ only in which bindStatement
            // branch fills it.
            11 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            12 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            13 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            14 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            15 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            16 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            17 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            18 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            19 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            20 -> {
                bindStatement(arg as ParameterBinder)
                Unit
            }
            // Op 21 adds six debug fields to the ticket, in a fixed order. Each value from the DTO
            // is paired with its field marker object and goes through addDebugField along with the
            // data builder and the form.
            21 -> {
                val ticket = arg as SupportTicketBuilder
                val dataBuilder = first as SupportTicketDataBuilder
                val form = second as SupportTicketForm
                val labelField = LabelField
                val dto = third as TicketDebugDataDTO
                SupportTicketDataBuilder.addDebugField(dataBuilder, ticket, form, labelField, dto.label)
                SupportTicketDataBuilder.addDebugField(dataBuilder, ticket, form, TagField, dto.tag)
                SupportTicketDataBuilder.addDebugField(dataBuilder, ticket, form, NoteField, dto.note)
                SupportTicketDataBuilder.addDebugField(dataBuilder, ticket, form, DetailField, dto.detail)
                SupportTicketDataBuilder.addDebugField(dataBuilder, ticket, form, RemarkField, dto.remark)
                SupportTicketDataBuilder.addDebugField(dataBuilder, ticket, form, MarkerField, dto.marker)
                Unit
            }
            // Op 22 adjusts the font size of an auto-sized text field after each layout.
            22 -> {
                // Shrinks the font by 3% while the text is wider than the layout, grows it back
                // toward the original size while more than 5% of the width is free, and otherwise
                // marks the text as ready.
                val result = arg as Result
                val size = result.size
                // Width here is the upper 32 bits of the packed size. A multi-paragraph wider than
                // that means the text overflows.
                if ((size shr 32).toInt() < result.multiParagraph.width) {
                    val styleState = second as MutableState<Any?>
                    val fontSize = (styleState.value as TextFieldValue).spanStyle.fontSize
                    SharedFunctions.checkArithmetic(fontSize)
                    val type = TextUnits.type(fontSize)
                    // One step multiplies by 0.97, so a 20 sp font becomes 19.4 sp, and the next
                    // layout checks again. The unit type is kept unchanged.
                    val smaller = SharedFunctions.pack((TextUnits.value(fontSize) * 0.97).toFloat(), type)
                    styleState.value = TextFieldValue.copyWithDefaults(
                        styleState.value as TextFieldValue, 0L, smaller, null, null, 0L, null, null, 0L,
                        null, null, 16777213,
                    )
                } else {
                    val layoutInput = result.layoutInput
                    val maxWidth = Constraints.maxWidth(layoutInput.constraints)
                    // Free space is measured as a share of the max width. At max width 400 and
                    // width 370 the share is 0.075, so the size may grow; at width 390 it is
                    // 0.025, and the text is marked ready.
                    if (!((maxWidth - (size shr 32).toInt()).toFloat() / Constraints.maxWidth(layoutInput.constraints) < 0.05f)) {
                        val styleState = second as MutableState<Any?>
                        val current = (styleState.value as TextFieldValue).spanStyle.fontSize
                        val original = (first as TextFieldValue).spanStyle.fontSize
                        SharedFunctions.checkArithmeticPair(current, original)
                        // The font only grows while it is still below the original size in first,
                        // so repeated steps stop at or near the starting size.
                        if (TextUnits.value(current).compareTo(TextUnits.value(original)) < 0) {
                            val fontSize = (styleState.value as TextFieldValue).spanStyle.fontSize
                            SharedFunctions.checkArithmetic(fontSize)
                            val type = TextUnits.type(fontSize)
                            // Dividing by 0.97 undoes one shrink step, so 19.4 sp returns to about
                            // 20 sp.
                            val larger = SharedFunctions.pack((TextUnits.value(fontSize) / 0.97).toFloat(), type)
                            styleState.value = TextFieldValue.copyWithDefaults(
                                styleState.value as TextFieldValue, 0L, larger, null, null, 0L, null, null,
                                0L, null, null, 16777213,
                            )
                        } else {
                            (third as MutableState<Any?>).value = true
                        }
                    } else {
                        (third as MutableState<Any?>).value = true
                    }
                }
                Unit
            }
            23 -> invoke(arg as DisposableEffectScope)
            24 -> invoke(arg as DisposableEffectScope)
            // Builds and returns a new ItemListState from the incoming items, the key provider and
            // config in first and second, and the previous state in third.
            25 -> {
                val items = arg as List<*>
                ItemListState(items, first as ItemKeyProvider, second as ItemListConfig, third as ItemListState)
            }
            26 -> {
                handleThrowable(arg as Throwable?)
                Unit
            }
            27 -> {
                val buffer = arg as ByteBuffer
                val bytesRead = first as Ref.IntRef
                val read: Int
                try {
                    // Reads into the buffer from the source in second. The count is stored in the
                    // IntRef only after a successful read, so on failure the ref keeps its old
                    // value.
                    read = (second as ByteSource).read(buffer)
                } catch (e: Throwable) {
                    val request = third as HttpRequestData
                    // A SocketTimeoutException is rethrown as the timeout exception built with the
                    // captured request, while any other throwable is rethrown unchanged.
                    throw if (e is SocketTimeoutException) TimeoutExceptions.socketTimeout(request, e) else e
                }
                bytesRead.element = read
                Unit
            }
            // Op 28 reaches the sentinel-checking branch of handleThrowable.
            28 -> {
                handleThrowable(arg as Throwable?)
                Unit
            }
            else -> {
                // Any op not listed above, including ops above 28, reaches the undelivered-element
                // branch of handleThrowable.
                handleThrowable(arg as Throwable?)
                Unit
            }
        }
    }
}
