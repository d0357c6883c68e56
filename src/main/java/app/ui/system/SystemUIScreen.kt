/*
 * Draws the system UI model as a header of its back action and title.
 */
package app.ui.system

import androidx.compose.runtime.Composer
import app.compose.screens.Header
import build.wallet.statemachine.core.SystemUIModel

fun SystemUIScreen(model: SystemUIModel, composer: Composer, changed: Int) = Header(model.onBack, model.title)
