/*
 * Packs many small no-argument closures into one class: each instance holds two captured values,
 * second and first, plus a kind tag, and invoke switches on kind to decide how to cast and use
 * them. Kinds that perform side effects are routed to runAction and return Unit. Kinds 17, 24 and
 * 26 go to resolveCacheFile, and kinds 25, 27 and 28 go to describe. The rest compute and return a
 * value inline. Because the captures are typed Any?, every branch relies on the caller passing
 * objects of exactly the types it casts to, and a mismatch fails with ClassCastException when
 * invoked, not when constructed.
 */
package app.compose2

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.compose.ui.node.a_2
import app.checks.Checks
import app.collections.Iterables
import app.collections.ListUtils
import app.compose.screens.ItemHandler
import app.compose.screens.ValueProducer
import app.config.ImmutableSettings
import app.core.CoreContext
import app.datastore.StoreSpec
import app.features.NamedComponent
import app.focus.FocusNode
import app.foundation.text.HandleType
import app.foundation.text.RectFactory
import app.foundation.text.TextInputState
import app.geometry.Bounds
import app.geometry.Position
import app.geometry.packing.OffsetPacking
import app.graphics.Canvas
import app.input.ImeEvent
import app.input.ImeNode
import app.input.text.KeyboardAction
import app.input.text.KeyboardConfig
import app.layout.Locals
import app.lazy.ItemContent
import app.lazy.ItemProvider
import app.lazy.ListState
import app.lifecycle.Factory
import app.list.state.StackOperation
import app.material.AnimatedState
import app.material.LayoutCallbacks
import app.material.StateUpdater
import app.modifier.ModifierNode
import app.navigation.NavigationEntry
import app.node.DelegatingNode
import app.node.LayerDrawer
import app.node.LookaheadOwner
import app.node.LookaheadPass
import app.node.MeasurePass
import app.node.SemanticsSource
import app.numberformat.KeyAction
import app.platform.AccessibilityBridge
import app.platform.ComposeHost
import app.platform.ScrollEvents
import app.platform.ScrollObservation
import app.privacy.ConsentLevel
import app.ranges.ClosedSpan
import app.reflect.ComponentHandle
import app.reflect.ComponentHost
import app.runtime.StateValue
import app.runtime.ValueSource
import app.selection.SelectionManager
import app.semantics.SemanticsConfig
import app.sizes.SizeUtils
import app.slider.AmountSliderModel
import app.state.KeyIndexMap
import app.state.ScrollInfo
import app.state.ScrollTracker
import app.storage.FolderScope
import app.strings.StringOps
import app.support.Conversions
import app.text.TextFormat
import app.text.layout.TextPositions
import app.textrange.SelectionRange
import app.unit.PackedSize
import app.util.DevLog
import app.vector.MutableVector
import app.viewcompat.ViewAccess
import app.viewinterop.EmbeddedViewHolder
import app.ranges.IntSpan
import com.bugsnag.android.l1_2
import com.bugsnag.android.r_2
import com.bugsnag.android.z1_2
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The primary constructor takes second before first. kind selects the branch and must match the
 * capture types that branch expects, since nothing checks them at construction.
 */
class ActionDispatcher(
    val second: Any?,
    val kind: Int,
    val first: Any?,
) : Lambda<Any?>(0), ValueProducer {

    /**
     * Builds a kind 11 instance: the ref receives the semantics configuration, and the node
     * supplies the modifier chain that runAction walks.
     */
    constructor(node: a_2, ref: Ref.ObjectRef<*>) : this(ref, 11, node)

    override fun invoke(): Any? {
        when (kind) {
            // Side-effect kinds: runAction performs them, and Unit is returned so the closure
            // still satisfies invoke's Any? result.
            0, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 20, 21, 22 -> {
                runAction()
                return Unit
            }

            // Bundles the list state, the current item content and a key-to-index map built from
            // the layout's nearest range and that content into a new provider on every call.
            1 -> {
                val value = (second as ValueSource).value as ItemContent
                val listState = first as ListState
                val keyIndexMap = KeyIndexMap(listState.layout.nearestRange.value as IntSpan, value)
                return ItemProvider(listState, value, keyIndexMap)
            }

            // While the tracker is active, the result is one past the measured last value, so a
            // lastValue of 4.0 gives 5.0. Otherwise the tracker's own current value is returned
            // unchanged.
            2 -> {
                val measured = (second as ValueProducer).invoke() as ScrollInfo
                val tracker = first as ScrollTracker
                return if (tracker.isActive()) measured.lastValue() + 1.0f else tracker.currentValue()
            }

            // An explicit bounds capture wins. Only when it is null are bounds derived from the
            // node's layout coordinates, as a rectangle from the origin with the coordinates'
            // size. The result is null when the node has no coordinates.
            3 -> {
                var bounds = second as Bounds?
                if (bounds == null) {
                    val coordinates = (first as app.relocation.BoundsNode).layoutCoordinates()
                    bounds = if (coordinates != null) {
                        val size = SizeUtils.toSize(coordinates.size())
                        RectFactory.rectOf(Position.ZERO, size)
                    } else {
                        null
                    }
                }
                return bounds
            }

            // Forwards the configured keyboard action to the text input's callback and reports the
            // event as handled by returning true.
            4 -> {
                val onAction = (second as TextInputState).onAction
                val action = (first as KeyboardConfig).action
                onAction.invoke(KeyboardAction(action))
                return true
            }

            // Computes the magnifier position for the dragged handle as a packed Position. It
            // stays UNSPECIFIED when the text is empty, no handle is dragging, or any layout,
            // text, coordinates or drag position is missing.
            5 -> {
                val selectionManager = second as SelectionManager
                val fieldSize = ((first as StateValue).value as PackedSize).packed
                var position: Long = Position.UNSPECIFIED
                if (selectionManager.fieldValue().annotated.text.length != 0) {
                    val handle = selectionManager.draggingHandle.value as HandleType?
                    if (handle != null) {
                        // The selection is a packed Long. The cursor and the start handle take the
                        // start from its high 32 bits, while the end handle takes the end through
                        // SelectionRange.endOf.
                        val rawOffset = when (handle) {
                            HandleType.Cursor, HandleType.SelectionStart ->
                                (selectionManager.fieldValue().selection shr 32).toInt()
                            HandleType.SelectionEnd ->
                                SelectionRange.endOf(selectionManager.fieldValue().selection)
                        }
                        // Maps the raw offset into transformed-text space, because the layout
                        // measures the displayed text rather than the underlying value.
                        var offset = selectionManager.offsetMapping.toTransformed(rawOffset)
                        val layout = selectionManager.state?.layoutResult()?.textLayout
                        if (layout != null) {
                            val text = selectionManager.state?.textDelegate?.text
                            if (text != null) {
                                // Clamps the offset into the text's valid indices so cursorRect
                                // never receives an out-of-range offset; offset 12 in a
                                // 10-character text becomes 9. On the non-ClosedSpan path, an
                                // empty range throws instead.
                                val range = StringOps.indices(text)
                                if ((range as Any) is ClosedSpan) {
                                    offset = (DevLog.coerceIn(offset, range as ClosedSpan) as Number).toInt()
                                } else {
                                    if (range.isEmpty()) {
                                        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
                                    }
                                    if (offset < range.first()) {
                                        offset = range.first()
                                    } else if (offset > range.last()) {
                                        offset = range.last()
                                    }
                                }
                                val center = layout.cursorRect(offset).center()
                                val state = selectionManager.state
                                val coordinates = state?.coordinates
                                if (state != null && coordinates != null) {
                                    val textCoordinates = state.layoutResult()?.coordinates
                                    if (textCoordinates != null) {
                                        val dragPosition = selectionManager.dragPosition.value as Position?
                                        if (dragPosition != null) {
                                            val dragX = Position.xOf(
                                                textCoordinates.localPositionOf(coordinates, dragPosition.packed)
                                            )
                                            val line = layout.lineOf(offset)
                                            val lineStart = layout.lineStart(line)
                                            val lineEnd = layout.lineEnd(line, true)
                                            val selection = selectionManager.fieldValue().selection
                                            // reversed is true when the selection start lies after
                                            // its end, for example start 8 and end 3. It is passed
                                            // to horizontalPosition for both line edges.
                                            val reversed = (selection shr 32).toInt() > SelectionRange.endOf(
                                                selectionManager.fieldValue().selection
                                            )
                                            val startX = TextPositions.horizontalPosition(layout, lineStart, true, reversed)
                                            val endX = TextPositions.horizontalPosition(layout, lineEnd, false, reversed)
                                            // Clamps the drag x to the line's horizontal extent,
                                            // using min and max so a line with startX greater than
                                            // endX still works. The limit is half the width held
                                            // in the high 32 bits of the field size. In a 200-wide
                                            // field the limit is 100, so a drag at 350 on a line
                                            // spanning 20 to 220 clamps to 220, lies 130 away, and
                                            // gives UNSPECIFIED.
                                            val clampedX = DevLog.clamp(dragX, min(startX, endX), max(startX, endX))
                                            // Too far from the line horizontally: no magnifier position
                                            position = if (abs(dragX - clampedX) > (fieldSize shr 32).toInt() / 2) {
                                                Position.UNSPECIFIED
                                            } else {
                                                // Converts the point at the clamped x and the
                                                // cursor's vertical centre from text-layout
                                                // coordinates back into the field's coordinates.
                                                coordinates.localPositionOf(
                                                    textCoordinates,
                                                    OffsetPacking.pack(clampedX, Position.yOf(center))
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Position(position)
            }

            17, 24, 26 -> {
                return resolveCacheFile()
            }

            // Prefers the parent host's default factory. Only when there is no parent, or the
            // parent has none, is the captured factory returned, and a null capture then throws
            // NullPointerException.
            18 -> {
                val parent = (second as ComponentHost).parent
                var factory: Factory?
                if (parent != null) {
                    factory = parent.defaultFactory()
                    if (factory != null) {
                        return factory
                    }
                }
                factory = first as Factory?
                return factory!!
            }

            // Looks up the captured name in the host's registry and wraps whatever it returns in a
            // new handle.
            19 -> {
                val component = second as ComponentHost
                return ComponentHandle(component.registry().lookup(first as String))
            }

            23 -> {
                return z1_2(second as ImmutableSettings, first as l1_2)
            }

            25, 27, 28 -> {
                return describe()
            }

            else -> {
                // Kind 10, and any kind not matched above, lands here and builds a named component
                // from the captured name and the core's info.
                return NamedComponent(second as String, (first as CoreContext).core.info())
            }
        }
    }

    /**
     * Returns a File for kinds 17, 24 and 26. Any other kind reaching this method takes the
     * formatted-directory branch.
     */
    fun resolveCacheFile(): File {
        return when (kind) {
            17 -> {
                val context = second as Context
                val storeName = (first as StoreSpec).name
                val fileName = Checks.concat(".preferences_pb", storeName)
                // Uses the application context's files directory, so the location does not depend
                // on which Context was captured.
                val filesDir = context.applicationContext.filesDir
                File(filesDir, Checks.concat(fileName, "datastore/"))
            }

            24 -> {
                val storage = second as MultiTypeHolderAccess
                // check only casts the holder's payload, so a payload of another type throws
                // ClassCastException before the cache directory is returned.
                storage.check()
                (first as Context).cacheDir
            }

            else -> {
                val cacheDir = (second as Context).cacheDir
                // Formats the captured string into the directory-name pattern with Locale.US, so
                // the name does not vary with the device locale.
                val locale = Locale.US
                val directoryName = TextFormat.format(
                    arrayOf<Any?>(first as String?), 1, locale, "datadog-%s",
                    "format(locale, this, *args)"
                )
                File(cacheDir, directoryName)
            }
        }
    }

    /**
     * Performs the side effects for the kinds that invoke routes here. Kind 22, and any other
     * unmatched kind, takes the navigation-back branch at the end.
     */
    fun runAction() {
        when (kind) {
            // Stores the current value of Locals.registry for the state node into the ref.
            // StateRestoreNode runs this inside observeReads so the read is tracked.
            0 -> {
                (second as Ref.ObjectRef<Any?>).element =
                    DevLog.currentValueOf(first as StateRestoreNode, Locals.registry)
            }

            // Runs the optional callback only when the state is not animating. A call made
            // mid-animation is dropped, not deferred.
            6 -> {
                if (!((second as AnimatedState).isAnimating.value as Boolean)) {
                    (first as ValueProducer?)?.invoke()
                }
            }

            7 -> {
                StateUpdater.update(second as StateUpdater, first)
            }

            8 -> {
                (second as ImeNode).onEvent.invoke(first as ImeEvent)
            }

            9 -> {
                (second as Ref.ObjectRef<Any?>).element = (first as FocusNode).collectFocusAncestors()
            }

            // Walks the modifier chain from its start and applies every semantics-bearing node to
            // the config held in the collector ref. The head's aggregate mask lets the whole walk
            // be skipped when no node carries bit 8.
            11 -> {
                val nodes = (first as a_2).D0
                val collector = second as Ref.ObjectRef<Any?>
                // Visit nodes whose kind mask has bit 8, expanding delegating nodes into their matching delegates
                if ((nodes.head.aggregateKindMask and 8) != 0) {
                    var node: ModifierNode? = nodes.start
                    while (node != null) {
                        if ((node.kindMask and 8) != 0) {
                            var current: ModifierNode? = node
                            var pending: MutableVector<ModifierNode>? = null
                            while (current != null) {
                                // A node that clears the scope replaces the collector's config
                                // with a fresh one marked clearing before applying itself, so
                                // earlier contributions are no longer in the ref. mergesChildren
                                // only flags whichever config is current.
                                if (current is SemanticsSource) {
                                    if (current.clearsScope()) {
                                        val contextCollection = SemanticsConfig()
                                        collector.element = contextCollection
                                        contextCollection.clearing = true
                                    }
                                    if (current.mergesChildren()) {
                                        (collector.element as SemanticsConfig).merging = true
                                    }
                                    current.applySemantics(collector.element as SemanticsConfig)
                                } else if ((current.kindMask and 8) != 0 && current is DelegatingNode) {
                                    var delegate = current.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindMask and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.delegateNext
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node, or null when none remain, which
                                // ends the expansion of this chain node.
                                current = DevLog.popNode(pending)
                            }
                        }
                        node = node.chainNext
                    }
                }
            }

            // Before placing, each child's order is saved in previousOrder and reset to
            // Int.MAX_VALUE, and place state 2 becomes 3. This must happen before placeChildren,
            // which assigns new orders. Afterwards, a child whose order changed and is still
            // Int.MAX_VALUE was not placed in this pass, so it is marked not placed.
            12 -> {
                val host = second as LookaheadPass
                val state = host.layoutState
                state.lookaheadCounter = 0
                val children = state.node.v()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).E0.lookaheadPass!!
                        child.previousOrder = child.order
                        child.order = Int.MAX_VALUE
                        if (child.placeState == 2) {
                            child.placeState = 3
                        }
                    } while (++index < childCount)
                }
                // The before and after callbacks bracket the measure result's placeChildren call,
                // so visitors see the state on both sides of placement.
                host.visitChildren(LayoutCallbacks.beforeLookahead)
                (first as LookaheadOwner).measureResult().placeChildren()

                val root = host.layoutState.node.v()
                val rootCount = root.size
                if (rootCount > 0) {
                    val rootContent = root.content
                    var index = 0
                    do {
                        val child = (rootContent[index] as a_2).E0.lookaheadPass!!
                        val previousOrder = child.previousOrder
                        val order = child.order
                        if (previousOrder != order && order == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < rootCount)
                }
                host.visitChildren(LayoutCallbacks.afterLookahead)
            }

            // Applies the same order bookkeeping to the main measure pass. Here any changed order
            // also triggers two calls on the parent before an unplaced child is marked. For
            // example, previousOrder 2 with a current order of Int.MAX_VALUE means the child was
            // skipped in this pass.
            13 -> {
                val host = second as MeasurePass
                val state = host.layoutState
                state.measureCounter = 0
                val children = state.node.v()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).E0.measurePass
                        child.previousOrder = child.order
                        child.order = Int.MAX_VALUE
                        if (child.placeState == 2) {
                            child.placeState = 3
                        }
                    } while (++index < childCount)
                }
                host.visitChildren(LayoutCallbacks.beforeMeasure)
                (first as a_2).D0.inner.measureResult().placeChildren()

                val parent = host.layoutState.node
                val root = parent.v()
                val rootCount = root.size
                if (rootCount > 0) {
                    val rootContent = root.content
                    var index = 0
                    do {
                        val child = rootContent[index] as a_2
                        if (child.E0.measurePass.previousOrder != child.t()) {
                            parent.K()
                            parent.z()
                            if (child.t() == Int.MAX_VALUE) {
                                child.E0.measurePass.markNotPlaced()
                            }
                        }
                    } while (++index < rootCount)
                }
                host.visitChildren(LayoutCallbacks.afterMeasure)
            }

            14 -> {
                (second as LayerDrawer).drawLayer(first as Canvas?)
            }

            // Detaches an embedded view holder. It is removed from the views handler with
            // removeViewInLayout, which does not request a new layout. Both directions of the
            // holder-to-node mapping are then dropped, and setViewFlag is called on the holder
            // with 0.
            15 -> {
                val host = second as ComposeHost
                val group: ViewGroup = host.`getAndroidViewsHandler$ui_release`()
                val holder = first as EmbeddedViewHolder
                group.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<a_2, EmbeddedViewHolder> =
                    host.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                // The node removed from the reverse map is the key for the forward map, so this
                // removal must come first.
                val layoutNode = host.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                Conversions.asMutableMap(layoutNodeToHolder).remove(layoutNode)
                ViewAccess.setViewFlag(holder, 0)
            }

            // Emits accessibility scroll events when either axis moved since the last call. Each
            // delta is the current value minus the previous one, or 0 when the axis or its
            // previous value is missing, so previous 100 and current 160 give a delta of 60.
            16 -> {
                val accessibility = second as ScrollObservation
                val horizontal = accessibility.horizontal
                val vertical = accessibility.vertical
                val previousX = accessibility.previousX
                val previousY = accessibility.previousY
                val deltaX = if (horizontal != null && previousX != null) {
                    (horizontal.value.invoke() as Number).toFloat() - previousX
                } else {
                    0.0f
                }

                val deltaY = if (vertical != null && previousY != null) {
                    (vertical.value.invoke() as Number).toFloat() - previousY
                } else {
                    0.0f
                }

                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val holder = first as AccessibilityBridge
                    val scrollId = holder.toVirtualViewId(accessibility.id)
                    // Sends event type 2048 for the virtual view with the extra arguments 1 and 8.
                    // It then builds a type 4096 event carrying offsets and maxima truncated to
                    // Int.
                    AccessibilityBridge.sendTypedEvent(holder, scrollId, 2048, 1, 8)
                    val scrollEvent = holder.createEvent(scrollId, 4096)
                    if (horizontal != null) {
                        scrollEvent.scrollX = (horizontal.value.invoke() as Number).toFloat().toInt()
                        scrollEvent.maxScrollX = (horizontal.maxValue.invoke() as Number).toFloat().toInt()
                    }
                    if (vertical != null) {
                        scrollEvent.scrollY = (vertical.value.invoke() as Number).toFloat().toInt()
                        scrollEvent.maxScrollY = (vertical.maxValue.invoke() as Number).toFloat().toInt()
                    }
                    // Scroll deltas are set only on API 28 and later, where AccessibilityEvent
                    // supports them.
                    if (Build.VERSION.SDK_INT >= 28) {
                        ScrollEvents.setScrollDeltas(scrollEvent, deltaX.toInt(), deltaY.toInt())
                    }

                    holder.dispatchEvent(scrollEvent)
                }

                // Previous values are updated on every call, even when no event was sent, so the
                // next delta is measured from the latest value.
                if (horizontal != null) {
                    accessibility.previousX = horizontal.value.invoke() as Float?
                }

                if (vertical != null) {
                    accessibility.previousY = vertical.value.invoke() as Float?
                }
            }

            20 -> {
                (second as ItemHandler).invoke(first as KeyAction)
            }

            21 -> {
                (second as AmountSliderModel).onValueUpdate.invoke((first as StateValue).value)
            }

            else -> {
                // Handles a back request only when the handler accepts the entry's destination. If
                // the entry's own stack can pop, its last entry is removed and Pop is recorded.
                // Otherwise the parent's stack is tried once, and no further ancestors are tried.
                val manager = second as ItemHandler
                val current = first as NavigationEntry
                if (manager.invoke(current.destination()) as Boolean) {
                    val stackState = current.state
                    val canPop = stackState.canPop.value as Boolean
                    val pop = StackOperation.Pop
                    var popped = false
                    if (canPop) {
                        ListUtils.removeLast(stackState.entries)
                        stackState.operation.value = pop
                        popped = true
                    }

                    if (!popped) {
                        val parent = current.parent
                        if (parent != null) {
                            val parentState = parent.state
                            if (parentState.canPop.value as Boolean) {
                                ListUtils.removeLast(parentState.entries)
                                parentState.operation.value = pop
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds message strings for kinds 25 and 27. Every other kind reaching this method gets the
     * file-outside-folder message.
     */
    fun describe(): String {
        return when (kind) {
            25 -> {
                val locale = Locale.US
                val args = arrayOfNulls<Any>(2)
                args[0] = second as String?
                val stackCapture = first as Throwable
                // Splits the captured throwable's stack trace into lines and rejoins them with
                // newlines for the second placeholder. Locale.US keeps the formatting independent
                // of the device.
                args[1] = Iterables.joinToString(
                    Iterables.toList(StringOps.lines(Conversions.stackTraceString(stackCapture))),
                    "\n", null, null, null, 62
                )
                TextFormat.format(
                    args, 2, locale,
                    "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                    "format(locale, this, *args)"
                )
            }

            27 -> {
                // Either level may be null, and it then appears as the text null in the message.
                val from = second as ConsentLevel?
                val to = first as ConsentLevel?
                "Unexpected consent migration from $from to $to"
            }

            else -> {
                val locale = Locale.US
                val targetFile = second as File
                val descriptionContext = first as FolderScope
                // Fills the template with the file's path and then the scope root's path.
                TextFormat.format(
                    arrayOf<Any?>(targetFile.path, descriptionContext.rootDir.path), 2, locale,
                    "The file provided (%s) doesn't belong to the current folder (%s)",
                    "format(locale, this, *args)"
                )
            }
        }
    }

    /**
     * Reads the class of the cast payload and discards it, so its only effect is the cast, which
     * throws ClassCastException for a payload of another type.
     */
    private fun MultiTypeHolderAccess.check() {
        (payload as r_2).javaClass
    }
}

private typealias MultiTypeHolderAccess = ui.menu.MultiTypeHolder
