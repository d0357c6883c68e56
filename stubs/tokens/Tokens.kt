// Stands in for the UI toolkit's default tokens and light colour tokens under renamed names: inert values (every colour unspecified, 0).
package tokens

object DefaultTokens {
  val defaultValue: Any
    get() = this
}

object LightColorTokens {
  const val primary = 0L
  const val onPrimary = 0L
  const val primaryContainer = 0L
  const val onPrimaryContainer = 0L
  const val inversePrimary = 0L
  const val secondary = 0L
  const val onSecondary = 0L
  const val secondaryContainer = 0L
  const val onSecondaryContainer = 0L
  const val tertiary = 0L
  const val onTertiary = 0L
  const val tertiaryContainer = 0L
  const val onTertiaryContainer = 0L
  const val background = 0L
  const val onBackground = 0L
  const val surface = 0L
  const val onSurface = 0L
  const val surfaceVariant = 0L
  const val onSurfaceVariant = 0L
  const val inverseSurface = 0L
  const val inverseOnSurface = 0L
  const val error = 0L
  const val onError = 0L
  const val errorContainer = 0L
  const val onErrorContainer = 0L
  const val outline = 0L
  const val outlineVariant = 0L
  const val scrim = 0L
}
