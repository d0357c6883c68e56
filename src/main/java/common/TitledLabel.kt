package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A label with its subtitle, then a button with its text that runs detail when enabled. */
fun TitledLabel(
  modifier: Modifier,
  text: String,
  subtitle: String,
  onClick: String,
  text1: Boolean,
  enabled: Boolean,
  content: String,
  detail: () -> Unit,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  composer.text(text)
  composer.text(subtitle)
  composer.button(content) { if (enabled) detail() }
}
