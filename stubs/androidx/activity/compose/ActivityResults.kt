// Stands in for the activity library's composable result launcher: it is the toolkit's remembered launcher (zl.rememberLauncher), which registers through RenderLambda's kind 0 with the registry in scope.
package androidx.activity.compose

import androidx.activity.result.ActivityResultContract
import androidx.compose.runtime.Composable
import app.ui.ActivityLauncher

/** The host's result registry: the toolkit's local of it. */
val LocalActivityResultRegistryOwner = zl.LocalResultRegistry

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityLauncher =
  zl.rememberLauncher(contract, onResult)
