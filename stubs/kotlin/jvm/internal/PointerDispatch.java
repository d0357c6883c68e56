// Stands in for the UI toolkit's pointer-to-platform-event conversion: hands a copy of the platform event, moved to the given origin, to a callback.
package kotlin.jvm.internal;

import android.view.MotionEvent;
import app.ui.scroll.InternalPointerEvent;
import app.ui.scroll.PointerEventInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerDispatch {
    private PointerDispatch() {}

    public static void checkHasPointerInput(PointerEventInfo info, long origin, Function1<? super MotionEvent, Unit> callback, boolean cancel) {
        InternalPointerEvent internal = info.getInternalEvent();
        if (internal == null || internal.motionEvent == null) return;
        MotionEvent event = MotionEvent.obtain(internal.motionEvent);
        if (cancel) event.setAction(MotionEvent.ACTION_CANCEL);
        event.offsetLocation(-Float.intBitsToFloat((int) (origin >> 32)), -Float.intBitsToFloat((int) origin));
        callback.invoke(event);
        event.recycle();
    }
}
