/*
 * Packs many small callbacks into one function class, with the kind of each instance choosing the
 * branch that invoke runs. invoke casts its argument to the type that branch needs. It then either
 * builds a value directly (positions, lists, scroll state, points, selection state) or hands off
 * to a helper method. Each helper switches on kind again to pick keyframes, a text-deletion
 * command, a collapse direction or a semantics action. An argument of the wrong type for the kind
 * fails with ClassCastException.
 */
package app.compose.modifiers

import app.collections.EmptyItemList
import app.concurrent.Event
import app.drawing.ContentDrawReceiver
import app.flow.PointDefaults
import app.flow.SelectionEditor
import app.foundation.Axis
import app.geometry.PackedPoint
import app.lambda2.PointVector
import app.lambda2.QueryHolder
import app.motion.MotionEasings
import app.placement.PlacementReceiver
import app.ranges.IntSpan
import app.scrolling.ScrollerPosition
import app.semantics.SemanticsConfig
import app.semantics.SemanticsExtensions
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.sheets.RangeSelectionState
import app.sheets.SelectionStateHolder
import app.sheets.SheetStateValue
import app.support2.SharedUtils
import app.text.RangeUtils
import app.textinput.DeleteAroundCursor
import app.textinput.InputAction
import app.ui.layout.NodeDrawScope

/**
 * A single lambda class whose behaviour is selected by [kind].
 */
class StateLambda(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Fills the keyframes of an animation spec.
     */
    fun defineKeyframes(holder: QueryHolder) {
        when (kind) {
            // Kind 6 holds the value at 1 from 0 to 499 ms, then at 0 from 500 to 999 ms within
            // 1000 ms, giving an on/off step.
            6 -> holder.apply {
                duration = 1000
                at(0, 1.0f)
                at(499, 1.0f)
                at(500, 0.0f)
                at(999, 0.0f)
            }

            // Kind 21 eases from 0 at 0 ms to 290 at 666 ms of 1332, so the rise fills the first
            // half.
            21 -> holder.apply {
                duration = 1332
                at(0, 0.0f).easing = MotionEasings.defaultCurve
                at(666, 290.0f)
            }

            else -> holder.apply {
                // Kind 22 and any other kind land here: the value holds at 0 until 666 ms, then
                // eases to 290 at the end, because duration was just set to 1332.
                duration = 1332
                at(666, 0.0f).easing = MotionEasings.defaultCurve
                at(duration, 290.0f)
            }
        }
    }

    fun onPointerEvent(c0: InputAction): Unit = when (kind) {
        7, 17 -> Unit

        else -> Unit
    }

    /**
     * Builds the command that deletes the text between the cursor and a boundary,
     * or null when there is no boundary.
     */
    fun selectionRangeOf(s: SelectionEditor): DeleteAroundCursor? = when (kind) {
        // Kind 10 counts the characters from the previous break up to the cursor. For example, a
        // cursor at 12 with a break at 8 gives DeleteAroundCursor(4, 0).
        10 -> {
            val cursor = RangeUtils.position(s.range)
            val text = s.content.text
            val before = cursor - SharedUtils.previousBreak(RangeUtils.position(s.range), text)
            DeleteAroundCursor(before, 0)
        }

        // Kind 11 treats -1 from nextBreak as no break and returns null. Otherwise it counts
        // forward, so a break at 20 with the cursor at 15 gives DeleteAroundCursor(0, 5).
        11 -> {
            val text = s.content.text
            val breakIndex = SharedUtils.nextBreak(RangeUtils.position(s.range), text)
            if (breakIndex == -1) null else DeleteAroundCursor(0, breakIndex - RangeUtils.position(s.range))
        }

        12 -> {
            // For kinds 12 to 15, a null target or boundary gives a null command. Backward kinds
            // fill the first count (cursor minus target) and forward kinds fill the second (target
            // minus cursor).
            s.backwardTarget()?.run {
                val target = toInt()
                val cursor = RangeUtils.position(s.range)
                DeleteAroundCursor(cursor - target, 0)
            }
        }

        13 -> {
            s.forwardTarget()?.run {
                val target = toInt()
                val cursor = RangeUtils.position(s.range)
                DeleteAroundCursor(0, target - cursor)
            }
        }

        14 -> {
            s.backwardBoundary()?.run {
                val target = toInt()
                val cursor = RangeUtils.position(s.range)
                DeleteAroundCursor(cursor - target, 0)
            }
        }

        else -> {
            // Kind 15 and any other kind reach this branch.
            s.forwardBoundary()?.run {
                val target = toInt()
                val cursor = RangeUtils.position(s.range)
                DeleteAroundCursor(0, target - cursor)
            }
        }
    }

    /**
     * Only kind 8 collapses left; every other kind, including 9 from invoke, collapses right.
     */
    fun collapseSelection(s: SelectionEditor) {
        when (kind) {
            8 -> s.collapseLeft()
            else -> s.collapseRight()
        }
    }

    fun applySemantics(v: SemanticsReceiver) {
        when (kind) {
            // The receiver must actually be a SemanticsConfig here, or the cast throws.
            3 -> (v as SemanticsConfig).set(SemanticsKeys.marker, Unit)
            23 -> SemanticsExtensions.applyTo(v)
            else -> Unit
        }
    }

    override fun invoke(rollbackHandler: Any?): Any? = when (kind) {
        // The Number cast only checks the argument type; the converted value is discarded and null
        // is returned.
        0 -> {
            (rollbackHandler as Number).toInt()
            null
        }

        // The list needs at least two Ints, or indexing throws.
        1 -> PositionState(
            (rollbackHandler as List<Int>)[0],
            rollbackHandler[1],
        )

        2 -> {
            (rollbackHandler as Number).toInt()
            // The same shared EmptyItemList comes back whatever index was given.
            EmptyItemList.shared
        }

        3 -> applySemantics(rollbackHandler as SemanticsReceiver)

        4, 5 -> {
            rollbackHandler as PlacementReceiver
            Unit
        }

        6 -> defineKeyframes(rollbackHandler as QueryHolder)

        7 -> onPointerEvent(rollbackHandler as InputAction)

        // Kinds 8 and 9 make the same call; collapseSelection picks the direction from kind.
        8 -> {
            collapseSelection(rollbackHandler as SelectionEditor)
        }

        9 -> {
            collapseSelection(rollbackHandler as SelectionEditor)
        }

        10, 11, 12, 13, 14, 15 -> {
            selectionRangeOf(rollbackHandler as SelectionEditor)
        }

        16 -> {
            val list = rollbackHandler as List<*>
            // The list needs two entries. Entry 1 true gives Vertical and false gives Horizontal,
            // and entry 0 is the Float position.
            val axis = if (list[1] as Boolean) Axis.Vertical else Axis.Horizontal
            ScrollerPosition(axis, list[0] as Float)
        }

        17 -> onPointerEvent(rollbackHandler as InputAction)

        18 -> {
            val packed = (rollbackHandler as PackedPoint).packed
            // A packed value that fails Event.isValid maps to PointDefaults.fallbackVector instead
            // of being unpacked.
            if (Event.isValid(packed)) {
                PointVector(PackedPoint.xOf(packed), PackedPoint.yOf(packed))
            } else {
                PointDefaults.fallbackVector
            }
        }

        19 -> {
            val o = rollbackHandler as PointVector
            // This is the reverse of kind 18: x and y are packed back into one value.
            PackedPoint(Event.pack(o.x, o.y))
        }

        20 -> {
            onPointerEvent(rollbackHandler as InputAction)
        }

        // Kinds 21 and 22 share this entry; defineKeyframes then gives each a different curve.
        21, 22 -> defineKeyframes(rollbackHandler as QueryHolder)

        23, 24 -> applySemantics(rollbackHandler as SemanticsReceiver)

        25 -> {
            val receiver = rollbackHandler as ContentDrawReceiver
            val scope = receiver as NodeDrawScope
            val drawState = scope.canvasScope.drawState
            val savedSize = drawState.size()
            // This save must stay paired with the restore after drawContent, so the clip does not
            // carry into later drawing on the same canvas.
            drawState.canvas().save()
            // Drawing is limited to the area below the top edge.
            drawState.transform.clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
            scope.drawContent()
            drawState.canvas().restore()
            // The size read before drawing is written back afterwards, so the caller sees the size
            // it had before the call.
            drawState.setSize(savedSize)
            Unit
        }

        26 -> {
            // The double bang throws NullPointerException if the saver returns null for this
            // input.
            val restored = RangeSelectionState.registry.saver().restore(rollbackHandler)!!
            SelectionStateHolder(restored as RangeSelectionState)
        }

        28 -> {
            // Kind 28 only checks the argument type and always answers true.
            rollbackHandler as SheetStateValue
            true
        }

        else ->
            with(rollbackHandler as List<*>) {
                // Kinds 27, 29 and any unknown kind expect six entries: three nullable Longs, two
                // Ints forming the IntSpan, and one Int. For example, [null, 5L, null, 1, 3, 0]
                // gives IntSpan(1, 3) and a final 0.
                RangeSelectionState(
                    this[0] as Long?,
                    this[1] as Long?,
                    this[2] as Long?,
                    IntSpan(this[3] as Int, this[4] as Int),
                    this[5] as Int,
                )
            }
    }

    companion object {
        @JvmField val IGNORE_INDEX = StateLambda(0)
        @JvmField val RESTORE_POSITION = StateLambda(1)
        @JvmField val EMPTY_FOR_INDEX = StateLambda(2)
        @JvmField val MARK_SEMANTICS = StateLambda(3)
        @JvmField val LAYOUT_NO_OP = StateLambda(4)
        @JvmField val PLACEMENT_NO_OP = StateLambda(5)
        @JvmField val BLINK_KEYFRAMES = StateLambda(6)
        @JvmField val COLLAPSE_LEFT = StateLambda(8)
        @JvmField val COLLAPSE_RIGHT = StateLambda(9)
        @JvmField val DELETE_TO_PREVIOUS_BREAK = StateLambda(10)
        @JvmField val DELETE_TO_NEXT_BREAK = StateLambda(11)
        @JvmField val DELETE_BACKWARD_TARGET = StateLambda(12)
        @JvmField val DELETE_FORWARD_TARGET = StateLambda(13)
        @JvmField val DELETE_BACKWARD_BOUNDARY = StateLambda(14)
        @JvmField val DELETE_FORWARD_BOUNDARY = StateLambda(15)
        @JvmField val RESTORE_SCROLLER = StateLambda(16)
        @JvmField val INPUT_NO_OP = StateLambda(17)
        @JvmField val POINT_TO_VECTOR = StateLambda(18)
        @JvmField val VECTOR_TO_POINT = StateLambda(19)
        @JvmField val IGNORE_INPUT_ACTION = StateLambda(20)
        @JvmField val KEYFRAMES_START = StateLambda(21)
        @JvmField val KEYFRAMES_END = StateLambda(22)
        @JvmField val APPLY_SEMANTICS = StateLambda(23)
        @JvmField val EMPTY_SEMANTICS = StateLambda(24)
        @JvmField val CLIP_CONTENT = StateLambda(25)
        @JvmField val WRAP_SELECTION = StateLambda(26)
        /**
         * Kind 29 has no branch of its own in invoke, so this instance uses the six-entry list
         * branch.
         */
        @JvmField val RESTORE_SELECTION = StateLambda(29)
    }
}
