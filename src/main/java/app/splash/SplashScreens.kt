/*
 * Gives the splash widget a static entry point, passing model, composer and flags straight
 * through.
 */
package app.splash

import androidx.compose.runtime.Composer
import build.wallet.statemachine.core.SplashBodyModel

object SplashScreens {
  @JvmStatic fun SplashScreen(model: SplashBodyModel, composer: Composer, changed: Int) = app.ui.widgets.SplashScreen(model, composer, changed)
}
