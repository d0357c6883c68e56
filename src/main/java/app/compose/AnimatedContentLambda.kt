/*
 * Holds four captured values and an integer kind, and when called with three arguments runs the
 * body that kind selects, casting the untyped fields to the types that body needs. Kind 0 wraps
 * content from extra with an r_2 built from the first argument. Kind 1 caches objects and hands
 * them to androidx.compose.ui.layout.a_2.b. Every other kind dispatches on an Int read from the
 * first argument. Each call returns Unit.
 */
package app.compose

import app.sheets.a3_2
import app.sheets.v2_2
import app.sheets.w2_2

import k1.n3_2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import app.compose.f0_2
import app.compose.g0_2
import app.compose.r_2
import app.compose.x_2
import app.compose2.s1_2

/**
 * Composable content lambda with three captured slots; [kind] selects the body that runs.
 */
class AnimatedContentLambda(
  @JvmField val holder: Any?,
  @JvmField val key: Any?,
  @JvmField val scope: Any?,
  @JvmField val extra: Any?,
  @JvmField val changedFlags: Int,
  @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

  /**
   * Stores its arguments as holder, key, scope and extra in that order with kind 1, so the kind 1
   * body reads modifier from key and contentVertical from scope.
   */
  constructor(
    compositionLocalZIndex: x0.d0_2?,
    modifier: v1.m_2?,
    contentVertical: Function2<Any?, Any?, Any?>?,
    changedFlags: Int,
    state: k1.h1_2<*>?,
  ) : this(compositionLocalZIndex, modifier, contentVertical, state, changedFlags, 1)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Every cache check below compares F() with this value by identity, and only an identical
    // object triggers a rebuild.
    val empty = hi.a_2.s0
    when (kind) {
      0 -> {
        val animatedVisibilityScope = p1 as f0_2
        val composer = p2 as k1.j_2
        val value = (p3 as Number).toInt()
        // A 4 or a 2 is added only when the 0xe bits of value are all zero; for example value 0
        // becomes 4 if f returns true, while value 6 is kept as it is.
        val changed = if ((value and 0xe) == 0) {
          value or (if ((composer as k1.z_2).f(animatedVisibilityScope)) 4 else 2)
        } else {
          value
        }
        // The skip needs exactly 18 after masking and C() true; for example changed 0x12
        // qualifies, but whenever the 4 was added above, bit 0x2 stays clear and 18 cannot be
        // reached.
        if ((changed and 0x5b) == 18 && (composer as k1.z_2).C()) {
          (composer as k1.z_2).W()
        } else {
          val sharedTransitionState = holder as x_2
          l5.v_2.d(
            animatedVisibilityScope,
            c.g_2(
              scope as t1.u_2,
              key, sharedTransitionState, 1,
            ),
            composer,
          )
          sharedTransitionState.d.put(key, (animatedVisibilityScope as g0_2).b)
          val composerImpl = composer as k1.z_2
          composerImpl.b0(-492369756)
          // A new r_2 over the first argument is built and passed to n0 only when F() returns the
          // sentinel; otherwise the returned object is reused.
          var enterScope = composerImpl.F()
          if (enterScope === empty) {
            enterScope = r_2(animatedVisibilityScope)
            composerImpl.n0(enterScope)
          }
          // extra then gets (changedFlags shr 9) and 0x380, so changedFlags 0x70000 yields 0x380.
          composerImpl.u(false)
          (extra as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
            enterScope as r_2, key, composer,
            changedFlags shr 9 and 0x380,
          )
        }
      }
      1 -> {
        val saveableStateHolder = p1 as s1.e_2
        val composer = p2 as k1.j_2
        (p3 as Number).toInt()
        val state = extra as n3_2
        val composerImpl = composer as k1.z_2
        composerImpl.b0(-492369756)
        var itemFactory = composerImpl.F()
        if (itemFactory === empty) {
          itemFactory = x0.r_2(saveableStateHolder, s1_2(state, 5))
          composerImpl.n0(itemFactory)
        }
        composerImpl.u(false)
        val animatingStates = itemFactory as x0.r_2
        composerImpl.b0(-492369756)
        var layoutState = composerImpl.F()
        if (layoutState === empty) {
          layoutState = n2.f1(x0.u_2(animatingStates))
          composerImpl.n0(layoutState)
        }
        composerImpl.u(false)
        val keys = layoutState as n2.f1
        val compositionLocalZIndex = holder as x0.d0_2?
        composerImpl.b0(-1523808190)
        // b0.i_2.i runs only for a non-null holder, with flags ((changedFlags shr 6) and 0xe) or
        // 0x240, so 0x380 gives 0x24e; the u(false) after the check runs either way.
        if (compositionLocalZIndex != null) {
          b0.i_2.i(
            compositionLocalZIndex,
            animatingStates,
            keys,
            composer,
            changedFlags shr 6 and 0xe or 0x40 or 0x200,
          )
        }
        composerImpl.u(false)
        val modifier = key as v1.m_2?
        val contentVertical = scope as Function2<Any?, Any?, Any?>?
        composerImpl.b0(511388516)
        // Using or instead of || makes both f calls run on every pass; the s0.a0_2 is rebuilt when
        // either returns true or F() gives the sentinel.
        val inputsChanged = composerImpl.f(animatingStates) or composerImpl.f(contentVertical)
        var measurePolicy = composerImpl.F()
        if (inputsChanged || measurePolicy === empty) {
          measurePolicy = s0.a0_2(animatingStates, 3, contentVertical)
          composerImpl.n0(measurePolicy)
        }
        composerImpl.u(false)
        // The flags are (changedFlags and 0x70) or 8, so 0x1f0 gives 0x78.
        androidx.compose.ui.layout.a_2.b(
          keys,
          modifier,
          measurePolicy as Function2<Any?, Any?, Any?>?,
          composer,
          changedFlags and 0x70 or 8, 0,
        )
      }
      else -> {
        val targetState = (p1 as a3_2).a
        val composer = p2 as k1.j_2
        val value = (p3 as Number).toInt()
        val changed = if ((value and 0xe) == 0) {
          value or (if ((composer as k1.z_2).d(targetState)) 4 else 2)
        } else {
          value
        }
        if ((changed and 0x5b) == 18 && (composer as k1.z_2).C()) {
          (composer as k1.z_2).W()
        } else if (targetState == 0) {
          val composerImpl = composer as k1.z_2
          composerImpl.b0(-1168728183)
          // These three masks together equal changedFlags and 0x1ff0, so 0xfff becomes 0xff0.
          v2_2.k(
            (holder as w2_2).a, key as i1.c1_2?,
            scope as Function1<Any?, Any?>?, extra as i1.x0_2?,
            composer,
            (changedFlags and 0x70) or
              (changedFlags and 0x380) or
              (changedFlags and 0x1c00),
          )
          composerImpl.u(false)
        } else if (targetState == 1) {
          val composerImpl = composer as k1.z_2
          composerImpl.b0(-1168727945)
          // The 0x1c00 bits are dropped here, so 0xfff gives 0x3f0, and extra is not passed.
          i1.v0_2.a(
            (holder as w2_2).a, key as i1.c1_2?,
            scope as Function1<Any?, Any?>?, composer,
            (changedFlags and 0x70) or (changedFlags and 0x380),
          )
          composerImpl.u(false)
        } else {
          val composerImpl = composer as k1.z_2
          composerImpl.b0(-1168727765)
          composerImpl.u(false)
        }
      }
    }
    return Unit
  }
}
