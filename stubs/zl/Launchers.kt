// Stands in for the UI toolkit's remembered activity-result launcher: an effect registers the request (a function of the input) with the activity-result registry through the app's RenderLambda (kind 0), which keeps the registered launcher in the holder; launching runs the request in place and hands its result to the latest callback; the registration is undone when the effect leaves.
package zl

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.disposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.ActivityLauncher
import app.ui.LauncherHolder
import app.ui.RenderLambda

/** The activity-result registry in scope: one of the process unless provided. */
val LocalResultRegistry = ProvidableCompositionLocal { registry.ResultRegistry.process }

fun rememberLauncher(request: Any, callback: Any): ActivityLauncher {
    val composer = currentComposer
    val holder = remember { LauncherHolder() }
    val callbackState = remember { mutableStateOf(callback) }
    callbackState.value = callback
    val registry = composer.consume(LocalResultRegistry) as registry.ResultRegistry
    disposableEffect(request, {
        RenderLambda(holder, registry, "launcher-${System.identityHashCode(holder)}", request, callbackState, 0)
            .invoke(DisposableEffectScope()) as DisposableEffectResult
    }, composer)
    return remember { ActivityLauncher(holder, null) }
}
