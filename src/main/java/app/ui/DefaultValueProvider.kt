/*
 * Supplies default values through one function class: each instance holds only a switchIndex, and
 * invoke returns the value chosen for that index. The companion object holds one shared instance
 * for each index from 0 to 29, so callers pass these fixed objects as lazy default factories. Some
 * indices return null, false, true or Unit, and some read a value from a defaults object. The rest
 * build a new object on every call, so two calls never hand back the same instance. Any index
 * outside 0 to 28, including 29, reaches the else branch and yields an InputState.
 */
package app.ui

import android.graphics.PathMeasure
import android.os.Looper
import foundation.FoundationDefaults
import foundation.FoundationState
import graphics.Color
import graphics.PathMeasurer
import indication.IndicationDefaults
import input.InputState
import input.InputTracker
import layoutstate.LayoutConfig
import material.ColorPalette
import material.MaterialLocals
import material.ShapeSet
import material.TextStyles
import runtime.FallbackFrameClock
import runtime.MainFrameClock
import savedstate.StateRegistry
import styling.StyleDefaults
import theme.ThemeColors
import theme.ThemeDefaults
import theme.ThemeLocals
import tokens.DefaultTokens
import tokens.LightColorTokens
import units.Measure
import java.util.LinkedHashMap
import kotlin.Unit

class DefaultValueProvider(

  val switchIndex: Int

) : () -> Any? {

  companion object {
    /**
     * Each field is tied to its branch only by the integer passed here, so renumbering a field
     * without changing the matching branch in invoke changes which value its callers get.
     */
    @JvmField val NULL_PROVIDER = DefaultValueProvider(0)
    @JvmField val NULL_FACTORY = DefaultValueProvider(1)
    @JvmField val NULL_SOURCE = DefaultValueProvider(2)
    @JvmField val FOUNDATION_DEFAULTS = DefaultValueProvider(3)
    @JvmField val FOUNDATION_STATE = DefaultValueProvider(4)
    @JvmField val FALSE_VALUE = DefaultValueProvider(5)
    @JvmField val LAYOUT_CONFIG = DefaultValueProvider(6)
    @JvmField val NULL_SUPPLIER = DefaultValueProvider(7)
    @JvmField val NULL_FALLBACK = DefaultValueProvider(8)
    @JvmField val INDICATION_DEFAULTS = DefaultValueProvider(9)
    @JvmField val THEME_COLORS = DefaultValueProvider(10)
    @JvmField val BLACK_COLOR = DefaultValueProvider(11)
    @JvmField val ZERO_MEASURE = DefaultValueProvider(12)
    @JvmField val THEME_DEFAULTS = DefaultValueProvider(13)
    @JvmField val STYLE_DEFAULTS = DefaultValueProvider(14)
    @JvmField val LIGHT_PALETTE = DefaultValueProvider(15)
    @JvmField val CONTENT_COLOR = DefaultValueProvider(16)
    @JvmField val TRUE_VALUE = DefaultValueProvider(17)
    @JvmField val TEXT_STYLES = DefaultValueProvider(18)
    @JvmField val EMPTY_MEASURE = DefaultValueProvider(19)
    @JvmField val DEFAULT_TOKENS = DefaultValueProvider(20)
    @JvmField val SHAPE_SET = DefaultValueProvider(21)
    @JvmField val FRAME_CLOCK = DefaultValueProvider(22)
    @JvmField val STATE_REGISTRY = DefaultValueProvider(23)
    @JvmField val NULL_INITIAL = DefaultValueProvider(24)
    @JvmField val NULL_PLACEHOLDER = DefaultValueProvider(25)
    @JvmField val PATH_MEASURER = DefaultValueProvider(26)
    @JvmField val UNIT_VALUE = DefaultValueProvider(27)
    @JvmField val INPUT_TRACKER = DefaultValueProvider(28)
    @JvmField val INPUT_STATE = DefaultValueProvider(29)
  }

  override fun invoke(): Any? {

    when (switchIndex) {
      // Indices 0, 1, 2, 7, 8, 24 and 25 are distinct instances, but all of them return null.
      0 -> return null
      1 -> return null
      2 -> return null
      // Reads FoundationDefaults.defaultValue instead of constructing anything, unlike index 4,
      // which builds a new FoundationState on each call.
      3 -> return FoundationDefaults.defaultValue
      4 -> return FoundationState()
      5 -> return false
      6 -> return LayoutConfig()
      7 -> return null
      8 -> return null
      9 -> return IndicationDefaults.defaultValue
      10 -> {
        val colorsLocal = ThemeLocals.colors
        // The four brand colors come from raw Long values passed to a_2.c. The remaining slots
        // reuse plain white and black.
        val primary = androidx.compose.ui.graphics.a_2.c(4284612846L)
        val primaryVariant = androidx.compose.ui.graphics.a_2.c(4281794739L)
        val secondary = androidx.compose.ui.graphics.a_2.c(4278442694L)
        val secondaryVariant = androidx.compose.ui.graphics.a_2.c(4278290310L)
        val white = Color.WHITE
        val error = androidx.compose.ui.graphics.a_2.c(4289724448L)
        val black = Color.BLACK
        // The twelve arguments are positional. White fills slots five, six, eight and twelve, and
        // black fills slots nine to eleven, so moving an argument gives a role a different color
        // without any error.
        return ThemeColors(
          primary,
          primaryVariant,
          secondary,
          secondaryVariant,
          white,
          white,
          error,
          white,
          black,
          black,
          black,
          white
        )
      }
      // A new Color wrapping black is built each call. Index 16 returns an equal value.
      11 -> return Color(Color.BLACK)
      // Indices 12 and 19 both build a new zero Measure on each call.
      12 -> return Measure(0)
      13 -> return ThemeDefaults.defaultValue
      14 -> return StyleDefaults.defaultValue
      15 -> {
        val colorSchemeLocal = MaterialLocals.colorScheme
        val primary = LightColorTokens.primary
        // Copies LightColorTokens one for one, except that primary is read once and passed twice:
        // first and again as the twentieth of the 29 arguments, between onSurfaceVariant and
        // inverseSurface.
        return ColorPalette(
          primary,
          LightColorTokens.onPrimary,
          LightColorTokens.primaryContainer,
          LightColorTokens.onPrimaryContainer,
          LightColorTokens.inversePrimary,
          LightColorTokens.secondary,
          LightColorTokens.onSecondary,
          LightColorTokens.secondaryContainer,
          LightColorTokens.onSecondaryContainer,
          LightColorTokens.tertiary,
          LightColorTokens.onTertiary,
          LightColorTokens.tertiaryContainer,
          LightColorTokens.onTertiaryContainer,
          LightColorTokens.background,
          LightColorTokens.onBackground,
          LightColorTokens.surface,
          LightColorTokens.onSurface,
          LightColorTokens.surfaceVariant,
          LightColorTokens.onSurfaceVariant,
          primary,
          LightColorTokens.inverseSurface,
          LightColorTokens.inverseOnSurface,
          LightColorTokens.error,
          LightColorTokens.onError,
          LightColorTokens.errorContainer,
          LightColorTokens.onErrorContainer,
          LightColorTokens.outline,
          LightColorTokens.outlineVariant,
          LightColorTokens.scrim
        )
      }
      16 -> return Color(Color.BLACK)
      17 -> return true
      // Indices 18, 21, 28 and the else branch construct a new object on every call, like 4 and 6.
      18 -> return TextStyles()
      19 -> return Measure(0)
      20 -> return DefaultTokens.defaultValue
      21 -> return ShapeSet()
      // Looper.getMainLooper() is checked on each call, so the choice between
      // MainFrameClock.instance and FallbackFrameClock.instance follows the environment when the
      // value is requested, not when the provider was created.
      22 -> return if (Looper.getMainLooper() != null) MainFrameClock.instance else FallbackFrameClock.instance
      // Every registry gets its own new, empty LinkedHashMap, so no map is shared between calls.
      // The map keeps its entries in insertion order.
      23 -> return StateRegistry(LinkedHashMap<Any?, Any?>())
      24 -> return null
      25 -> return null
      // Each call wraps a new android.graphics.PathMeasure, so callers never share one measuring
      // object.
      26 -> return PathMeasurer(PathMeasure())
      27 -> return Unit
      28 -> return InputTracker()
      else -> return InputState()
    }
  }
}
