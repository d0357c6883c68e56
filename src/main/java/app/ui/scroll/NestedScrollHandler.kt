/*
 * Routes each pointer event one of two ways, depending on whether any change is already handled.
 * It either forwards raw MotionEvents to the TouchOwner or dispatches through a nested scroll
 * callback. phase starts at 1 and becomes 3 once handled changes arrive; in phase 2, events are
 * forwarded or consumed.
 */
package app.ui.scroll

import app.geometry.OffsetConstants
import app.layout.LayoutCoordinates
import app.runnables.NestedScrollCallback
import kotlin.jvm.internal.PointerDispatch

class NestedScrollHandler(val touchHolder: TouchOwner) {
    var phase = 1
    var layoutCoordinates: LayoutCoordinates? = null

    fun onPointerChanged(info: PointerEventInfo) {
        val hasIndirect = info.changes.any(NestedScrollInfo::isHandled)
        if (hasIndirect) {
            if (phase == 2) {
                // layoutCoordinates must be assigned before events arrive, otherwise checkNotNull
                // throws IllegalStateException.
                val coordinates = checkNotNull(layoutCoordinates) { "layoutCoordinates not set" }
                PointerDispatch.checkHasPointerInput(info, coordinates.transform(OffsetConstants.ZERO), TouchEventForwarder(touchHolder, 0), true)
            }
            phase = 3
        } else {
            val coordinates = checkNotNull(layoutCoordinates) { "layoutCoordinates not set" }
            PointerDispatch.checkHasPointerInput(info, coordinates.transform(OffsetConstants.ZERO), NestedScrollCallback(this, 20, touchHolder), false)
            if (phase == 2) {
                for (change in info.changes) {
                    change.markHandled()
                }
                info.internalEvent?.movementConsumptionSuppressed = !touchHolder.interceptDisallowed
            }
        }
    }
}
