package app.ui.system

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.SystemUIModel

fun SystemUIScreen(model: SystemUIModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)
