// Stands in for the activity library's composable result launcher: registered with the host's result registry while it is composed, unregistered when it leaves.
package androidx.activity.compose

import androidx.activity.result.ActivityResultContract
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.ActivityLauncher
import app.ui.DisposeTask
import app.ui.LauncherHolder

/** The host's result registry, or null where no host gives one. */
val LocalActivityResultRegistryOwner = staticCompositionLocalOf<ActivityResultRegistry?> { null }

@Composable
@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityLauncher {
  val currentOnResult = rememberUpdatedState(onResult)
  val key = remember { java.util.UUID.randomUUID().toString() }
  val holder = remember { LauncherHolder() }
  val registry = LocalActivityResultRegistryOwner.current
  if (registry != null) {
    DisposableEffect(registry) {
      holder.launcher = registry.register(key, contract) { result -> currentOnResult.value(result as O) }
      DisposeTask(0, holder)
    }
  }
  return remember { ActivityLauncher(holder, null) }
}
