// Stands in for the activity library's composable back handler: while it is composed and enabled, a back press that the host's dispatcher receives while the host's lifecycle owner is started runs onBack; the callback is added through LambdaDispatcher's op 0.
package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.ui.BackCallback
import app.ui.LambdaDispatcher
import app.ui.ToggleCallback

/** The host's back-press dispatcher, or null where no host gives one. */
val LocalOnBackPressedDispatcherOwner = staticCompositionLocalOf<OnBackPressedDispatcher?> { null }

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
  val currentOnBack = remember { BackAction() }
  currentOnBack.value = functions.NullaryFunction { onBack() }
  val callback = remember { BackCallback(currentOnBack, enabled) }
  ToggleCallback(callback, enabled, 0)()
  val dispatcher = LocalOnBackPressedDispatcherOwner.current ?: return
  val owner = LocalLifecycleOwner.current
  DisposableEffect(dispatcher to owner) {
    LambdaDispatcher(dispatcher, owner, callback, 0).invoke(this)
  }
}

/** The latest back action, which the callback reads when a back press comes. */
private class BackAction : runtime.ObservedState<functions.NullaryFunction> {
  override var value: functions.NullaryFunction = functions.NullaryFunction { }
}
