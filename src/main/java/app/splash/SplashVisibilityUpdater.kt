/*
 * Waits for the model's wordmark animation delay, then flips the shared state so the wordmark
 * shows.
 */
package app.splash

import androidx.compose.runtime.MutableState
import build.wallet.statemachine.core.SplashBodyModel
import kotlinx.coroutines.delay

suspend fun SplashVisibilityUpdater(
  model: SplashBodyModel,
  isWordmarkVisible: MutableState<Boolean>,
) {
  delay(model.bitkeyWordMarkAnimationDelay)
  isWordmarkVisible.value = true
}
