package app.education.ui

import androidx.compose.runtime.Composer
import app.compose.screens.Form
import app.compose.screens.footer
import build.wallet.statemachine.education.EducationBodyModel

/** The screen: back, the title and subtitle, then the primary and secondary buttons. */
fun EducationBodyScreen(model: EducationBodyModel, composer: Composer, changed: Int) = Form(
  { EducationClickAction(model, 1).invoke() },
  headline = model.title,
  subline = model.subtitle,
  footer = footer(primary = model.primaryButton, secondary = model.secondaryButton),
)

/** The tap area over the screen's text: a press moves on. */
fun EducationBodyOverlay(model: EducationBodyModel, composer: Composer, changed: Int) =
  composer.button(model.title) { EducationClickAction(model, 0).invoke() }
