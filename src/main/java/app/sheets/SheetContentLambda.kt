/*
 * Packs several sheet callbacks into one class, with kind choosing the callback. Kind 0 maps a
 * ModalSheetValue and an offset to a distance or null. Kinds 1 and 2 render the toolbar of a
 * CustomAmountBodyModel or a TransferAmountBodyModel with a modifier built from threshold. Any
 * other kind, which the secondary constructor selects, lays out an item sized from the template
 * and then renders the template. The two-argument invoke sends every kind except 0 to the
 * composable invoke.
 */
package app.sheets

import build.wallet.statemachine.partnerships.purchase.CustomAmountBodyModel
import build.wallet.statemachine.send.TransferAmountBodyModel
import items.ContentItem
import render.ContentItemRenderer
import toolbar.ToolbarRenderer

class SheetContentLambda(
  private val threshold: Float,
  private val model: Any?,
  private val kind: Int,
) : (Any?, Any?) -> Any? {
  /**
   * Selects kind 3, with the template as model and threshold as the fallback width.
   */
  constructor(template: ContentItem?, threshold: Float) : this(threshold, template, 3)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        val state = p1 as ModalSheetValue
        val offset = (p2 as i3.i_2).a

        return when (state) {
          ModalSheetValue.Collapsed -> {
            // Collapsed returns threshold unchanged, whatever the offset.
            threshold
          }

          ModalSheetValue.Expanded -> {
            // Subtracts the offset's b value from threshold and clamps at zero: with threshold
            // 800, a b of 300 gives 500, 900 gives 0, and 0 gives null.
            if (i3.i_2.b(offset) != 0) {
              maxOf(0f, threshold - i3.i_2.b(offset))
            } else {
              null
            }
          }

          ModalSheetValue.HalfExpanded -> {
            val halfHeight = threshold / 2

            // Returns threshold / 2 only when b reaches half the threshold and the model does not
            // skip the half state. With threshold 800, a b of 500 gives 400 and a b of 300 gives
            // null.
            if (i3.i_2.b(offset) < halfHeight ||
              (model as ModalSheetState).skipHalfExpanded
            ) {
              null
            } else {
              threshold / 2f
            }
          }
        }
      }

      else -> {
        // Any kind other than 0 is treated as a composable call, with p2 read as a Number for the
        // changed bits, and the result is Unit.
        invoke(p1 as k1.j_2, (p2 as Number).toInt())
        return Unit
      }
    }
  }

  fun invoke(composer: k1.j_2, changed: Int) {
    when (kind) {
      1 -> {
        if ((changed and 0xb) == 2) {
          val impl = composer as k1.z_2
          if (impl.C()) {
            impl.W()
            return
          }
        }
        ToolbarRenderer.render(
          (model as CustomAmountBodyModel)
            .toolbar,
          androidx.compose.foundation.layout.a_2
            .o(
              v1.j_2.c,
              threshold,
              0f,
              2,
            ),
          composer,
          48,
          0,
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
        ToolbarRenderer.render(
          (model as TransferAmountBodyModel)
            .toolbar,
          androidx.compose.foundation.layout.a_2
            .o(
              v1.j_2.c,
              threshold,
              0f,
              2,
            ),
          composer,
          48,
          0,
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
        // A null template renders nothing, and a template with a null size uses threshold as its
        // width.
        val templateOrNull = model as ContentItem?

        templateOrNull?.let { template ->
          val width = template.size?.toFloat() ?: threshold

          androidx.compose.foundation.layout.a_2.c(
            androidx.compose.foundation.layout.d_2.f(
              v1.j_2.c,
              width,
            ),
            composer,
            0,
          )

          ContentItemRenderer.render(template, null, 0L, null, composer, 8, 14)
        }
      }
    }
  }
}
