/*
 * Checks two design-system lookups under Robolectric. First, every Icon value maps to its own
 * drawable id, and the app's resources can load that id. Second, LabelColorResolver reads label
 * colours from the palette provided in composition, and falls back to a fixed colour when no
 * palette is in scope.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.generated.icon.IconDrawables
import app.generated.icon.LocalColorPalette
import app.generated.icon.ThemeColorPalette
import app.labels.LabelColorResolver
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.LabelModel.StringWithStyledSubstringModel.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {
  @Test
  fun everyIconHasItsOwnDrawable() {
    val resources = RuntimeEnvironment.getApplication().resources
    val drawables = Icon.values().map { IconDrawables.drawable(it) }
    // Equal sizes prove that no two icons share one drawable id.
    assertEquals(Icon.values().size, drawables.toSet().size)
    drawables.forEach { assertNotNull(resources.getDrawable(it, null)) }
  }

  @Test
  fun labelColoursComeFromThePaletteInScope() {
    val colours = mutableListOf<Long>()
    val composer = Composer()
    composer.compose { c, _ ->
      colours += LabelColorResolver.resolveColor(Color.GREEN, c)
      c.provide(LocalColorPalette.local, ThemeColorPalette(1, 2, 3)) {
        // Inside the provided palette the colours resolve in enum order to the palette's 1, 2 and
        // 3. They follow the fallback GREEN value that was read outside the palette.
        Color.values().forEach { colours += LabelColorResolver.resolveColor(it, c) }
      }
    }
    assertEquals(listOf(0xFF00A000, 1L, 2L, 3L), colours)
  }
}
