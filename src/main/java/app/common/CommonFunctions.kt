package app.common

import androidx.compose.runtime.Composer
import app.cash.sqldelight.Transacter
import app.education.ui.EducationBodyScreen
import build.wallet.statemachine.education.EducationBodyModel

object CommonFunctions {
  /** Runs [statement] in a transaction of [transacter] (inside the one already open, if any). */
  @JvmStatic fun runStatement(transacter: Transacter, statement: (Any?) -> Unit) = transacter.transaction { statement(this) }

  @JvmStatic fun EducationScreen(model: EducationBodyModel, composer: Composer, changed: Int) = EducationBodyScreen(model, composer, changed)
}
