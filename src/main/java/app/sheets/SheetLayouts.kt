package app.sheets

/** The sheet's layout: its slots run in the order given; the column content gets the insets. */
object SheetLayouts {
  @Suppress("UNUSED_PARAMETER")
  fun sheetLayout(
    modifier: v1.m_2,
    header: (k1.j_2, Int) -> Unit,
    content: (k1.j_2, Int) -> Unit,
    columnContent: (Any?, k1.j_2, Int) -> Unit,
    footer: (k1.j_2, Int) -> Unit,
    leading: (k1.j_2, Int) -> Unit,
    trailing: (k1.j_2, Int) -> Unit,
    overlay: (k1.j_2, Int) -> Unit,
    enabled: Boolean,
    elevation: Float,
    primaryAction: (k1.j_2, Int) -> Unit,
    secondaryAction: (k1.j_2, Int) -> Unit,
    style: u0.s0_2,
    composer: k1.j_2,
    changed: Int,
    defaults: Int,
  ) {
    header(composer, 0)
    content(composer, 0)
    columnContent(style, composer, 0)
    listOf(footer, leading, trailing, overlay, primaryAction, secondaryAction).forEach { it(composer, 0) }
  }
}

/** The wrapper's surface: the content, then the elevation slot; clip, background and shape are inert. */
@Suppress("UNUSED_PARAMETER")
fun ContentWrapper(
  modifier: androidx.compose.ui.Modifier,
  content: (androidx.compose.runtime.Composer, Int) -> Unit,
  clipContent: Long,
  background: Long,
  shape: Float,
  elevation: (androidx.compose.runtime.Composer, Int) -> Unit,
  composer: androidx.compose.runtime.Composer,
  changed: Int,
) {
  content(composer, 0)
  elevation(composer, 0)
}
