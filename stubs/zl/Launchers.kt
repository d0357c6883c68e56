// Stands in for the UI toolkit's remembered activity-result launcher: launching runs the request (a function of the input) in place and hands its result to the callback.
package zl

import androidx.compose.runtime.remember
import app.ui.ActivityLauncher
import app.ui.LauncherHolder

@Suppress("UNCHECKED_CAST")
fun rememberLauncher(request: Any, callback: Any): ActivityLauncher = remember {
    val holder = LauncherHolder()
    holder.launcher = object : execution.ResultLauncher() {
        override fun launch(input: Any?) {
            super.launch(input)
            val result = try {
                (request as (Any?) -> Any?)(input)
            } catch (e: Exception) {
                e
            }
            (callback as (Any?) -> Unit)(result)
        }
    }
    ActivityLauncher(holder, null)
}
