/*
 * Draws a header followed by content through a chain of layers, where kind picks the layer. Any
 * kind above 3 wraps kind 3 in StyleProvider. Kinds 1 and 3 wrap kinds 0 and 2 in SlotLayout,
 * using the primary or the alternative specs. Kinds 0 and 2 call the optional header and then the
 * content. Each layer builds the next one as a new instance with the same header, flags and
 * content, passed through c0.g_2.v under a fixed key.
 */
package app.sheets

internal class ComposableSlotContent(
  private val header: ((k1.j_2, Int) -> Unit)?,
  private val flags: Int,
  private val content: (k1.j_2, Int) -> Unit,
  private val kind: Int,
) : (k1.j_2, Int) -> Unit {
  override fun invoke(composer: k1.j_2, changed: Int) {
    when (kind) {
      0 -> {
        // When the changed bits masked by 0xb equal 2 and C() reports true, W() is called and the
        // rest of the body is skipped.
        if ((changed and 0xb) == 2) {
          val impl = composer as k1.z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        val impl = composer as k1.z_2
        // b0 runs before the optional header and u(false) after it, so the pair still runs when
        // header is null.
        impl.b0(-1969500715)
        // Header and content each get their own slice of flags. For flags 0x600, (flags shr 9) and
        // 0xe gives 2 for the header, while (flags shr 3) and 0xe reads bits 4 to 6.
        header?.invoke(composer, (flags shr 9) and 0xe)
        impl.u(false)
        content.invoke(composer, (flags shr 3) and 0xe)
      }

      1 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as k1.z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        SlotLayout.layout(
          SlotLayoutSpecs.primary,
          SlotLayoutSpecs.secondary,
          c0.g_2.v(composer, 628285581, ComposableSlotContent(header, flags, content, 0)),
          composer,
          438,
        )
      }

      2 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as k1.z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        val impl = composer as k1.z_2
        impl.b0(1710961622)
        header?.invoke(composer, (flags shr 9) and 0xe)
        impl.u(false)
        content.invoke(composer, (flags shr 3) and 0xe)
      }

      3 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as k1.z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        SlotLayout.layout(
          AltSlotLayoutSpecs.primary,
          AltSlotLayoutSpecs.secondary,
          c0.g_2.v(composer, -1863712509, ComposableSlotContent(header, flags, content, 2)),
          composer,
          438,
        )
      }

      else -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as k1.z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        // Reads the TypeScale held by TypeScaleLocals.local and provides its style at index 10
        // around kind 3.
        val typeScale = (composer as k1.z_2).l(TypeScaleLocals.local) as TypeScale
        StyleProvider.provide(
          TypeScaleLocals.styleAt(typeScale, 10),
          c0.g_2.v(composer, -2020639284, ComposableSlotContent(header, flags, content, 3)),
          composer,
          48,
        )
      }
    }
  }
}
