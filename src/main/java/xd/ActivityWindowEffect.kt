/*
 * Acts on an activity as a one-argument callable: kind 0 changes the activity's window and returns
 * a dispose task, and any other kind tests a weak reference.
 */
package xd

import android.app.Activity
import app.ui.DisposeTask
import lr.Function1
import java.lang.ref.WeakReference

class ActivityWindowEffect(val activity: Activity, val kind: Int) : Function1<Any, Any>
{
    override fun invoke(value: Any): Any
    {
        when (kind)
        {
            0 ->
            {
                val window = activity.window
                // 128 is the keep-screen-on window flag
                window?.addFlags(128)
                // The task gets the same window reference, which is null when the activity has no
                // window.
                return DisposeTask(14, window)
            }
            else ->
            {
                val reference = value as WeakReference<*>
                // The result is true when the reference has been cleared or holds an object equal
                // to this activity.
                return reference.get() == null || reference.get() == activity
            }
        }
    }
}
