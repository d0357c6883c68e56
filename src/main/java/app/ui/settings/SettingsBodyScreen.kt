package app.ui.settings

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.settings.SettingsBodyModel

fun SettingsBodyScreen(model: SettingsBodyModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)
