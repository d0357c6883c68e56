/*
 * Adapts a TouchOwner into a (MotionEvent) -> Unit callback; each call hands the event unchanged
 * to the owner's onTouchEvent.
 */
package app.ui.scroll

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

class TouchEventForwarder(val owner: TouchOwner, val variant: Int) : Lambda<Unit>(1), (MotionEvent) -> Unit {

    override fun invoke(motionEvent: MotionEvent) {
        dispatchMotionEvent(motionEvent)
    }

    fun dispatchMotionEvent(motionEvent: MotionEvent) {
        owner.onTouchEvent(motionEvent)
    }
}
