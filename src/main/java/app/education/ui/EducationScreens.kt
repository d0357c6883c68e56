package app.education.ui

import androidx.compose.runtime.Composer
import app.ui.common.TitledScreen
import build.wallet.statemachine.education.EducationBodyModel
import components.Button

/** The screen: back and the title, then the primary button if there is one. */
fun EducationBodyScreen(model: EducationBodyModel, composer: Composer, changed: Int) {
  TitledScreen(model.title) { EducationClickAction(model, 1).invoke() }
  model.primaryButton?.let { Button(it) }
}

/** The tap area over the screen's text: a press moves on. */
fun EducationBodyOverlay(model: EducationBodyModel, composer: Composer, changed: Int) =
  composer.button(model.title) { EducationClickAction(model, 0).invoke() }
