package app.ui.permissions

import androidx.compose.runtime.Composer
import app.model.content.BackupRepository
import app.permissions.AskingToGoToSystemContent
import app.ui.common.TitledScreen
import build.wallet.statemachine.platform.permissions.AskingToGoToSystemBodyModel
import components.Button

fun AskingToGoToSystemScreen(model: AskingToGoToSystemBodyModel, composer: Composer, changed: Int) {
  TitledScreen(null, model.onBack)
  AskingToGoToSystemContent(model)
  Button(model.primaryButton)
}

fun BackupRepositoryScreen(model: BackupRepository, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)
