/*
 * Draws the splash screen and the custom Electrum server form. The splash keeps a remembered
 * visibility flag that starts false. A launched effect keyed on the model hands that flag to the
 * splash visibility updater. While the flag is true, the wordmark image and its animation are
 * drawn.
 */
package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import animation.state.DrawComposition
import animation.state.RawResourceRef
import animation.state.animateComposition
import animation.state.rememberComposition
import app.android.R
import app.splash.SplashVisibilityUpdater
import app.compose.screens.Form
import app.compose.screens.footer
import build.wallet.statemachine.core.SplashBodyModel
import build.wallet.statemachine.settings.full.electrum.CustomElectrumServerBodyModel

/** The splash: the wordmark appears once its delay has passed, and its animation plays. */
fun SplashScreen(model: SplashBodyModel, composer: Composer, changed: Int) {
  // Remembered, so the flag survives recomposition. It starts false, so nothing shows until the
  // updater sets it.
  val isWordmarkVisible = remember { mutableStateOf(false) }
  // Keyed on model, so a new model restarts the effect.
  LaunchedEffect(model) { SplashVisibilityUpdater(model, isWordmarkVisible) }
  if (isWordmarkVisible.value) {
    composer.image("wordmark", R.drawable.wordmark)
    val composition = rememberComposition(RawResourceRef(R.raw.wordmark)).value as bf.a_2?
    val progress = animateComposition(composition)
    // The draw lambda reads the animation's current progress each time it runs.
    DrawComposition(composition) { progress.progress }
  }
}

/**
 * A form holding the server field, with the save button in the footer and the check result as its
 * caption.
 */
fun CustomElectrumServerScreen(model: CustomElectrumServerBodyModel, composer: Composer, changed: Int) =
  Form(model.onBack, field = model.serverField, footer = footer(primary = model.saveButton, caption = model.checkResult))
