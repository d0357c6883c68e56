/*
 * Stores six untyped slots plus kind, changed and defaultMask, and when called with a composer and
 * an Int runs the body that kind selects. Every kind except 2 casts the slots and forwards them to
 * a single function, passing changed or 1 through rl.r_2.o1 and defaultMask as it is. Kind 2
 * instead emits nodes itself through the composer, with a nested node for overlay when it is
 * non-null, and then calls body. The field names don't describe their contents: each kind casts
 * the same slots to different types.
 */
package app.compose

import build.wallet.statemachine.core.ScreenColorMode
import build.wallet.statemachine.core.ScreenPresentationStyle
import build.wallet.statemachine.core.form.FormHeaderModel

import app.sheets.m5_2
import app.sheets.w6_2

import k1.o3_2
import k1.q2_2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import q2.g2_2

/**
 * Composable content lambda shared by several screens; [kind] selects the body that runs.
 */
class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
  /**
   * Two constructors fix this at 4 or 2, the other two take it from the caller, and any value
   * outside 0 to 6 reaches the pc.e_2.a branch.
   */
  @JvmField val kind: Int
  @JvmField val content: Any?
  @JvmField val presentationStyle: Any?
  @JvmField val secondaryStyle: Any?
  @JvmField val modifier: Any?
  @JvmField val slotContent: Any?
  @JvmField val changed: Int
  /**
   * Forwarded unchanged by every kind except 2, which uses only the bits that (defaultMask shr 24)
   * and 0xe keeps.
   */
  @JvmField val defaultMask: Int

  constructor(
    content: ge.c_2?,
    presentationStyle: ScreenPresentationStyle?,
    secondaryStyle: ScreenPresentationStyle?,
    modifier: v1.m_2?,
    slotContent: Function4<Any?, Any?, Any?, Any?, Any?>?,
    changed: Int,
    defaultMask: Int,
  ) : super(2) {
    this.kind = 4
    this.content = content
    this.presentationStyle = presentationStyle
    this.secondaryStyle = secondaryStyle
    this.modifier = modifier
    this.slotContent = slotContent
    this.changed = changed
    this.defaultMask = defaultMask
  }

  /**
   * Differs from the last constructor only in the order of its first two parameters and in typing
   * slotContent as zq.c_2.
   */
  constructor(
    content: Any?,
    modifier: v1.m_2?,
    presentationStyle: Any?,
    secondaryStyle: Any?,
    slotContent: zq.c_2?,
    changed: Int,
    defaultMask: Int,
    kind: Int,
  ) : super(2) {
    this.kind = kind
    this.content = content
    this.modifier = modifier
    this.presentationStyle = presentationStyle
    this.secondaryStyle = secondaryStyle
    this.slotContent = slotContent
    this.changed = changed
    this.defaultMask = defaultMask
  }

  /**
   * Fixes kind 2 and stores an m5_2 in modifier, an lr.a_2 in presentationStyle and a ju.b0_2 in
   * secondaryStyle, which the kind 2 body casts back.
   */
  constructor(
    content: Function2<Any?, Any?, Any?>?,
    slotContent: Function3<Any?, Any?, Any?, Any?>?,
    changed: Int,
    modifier: m5_2?,
    presentationStyle: lr.a_2<*>?,
    secondaryStyle: ju.b0_2?,
    defaultMask: Int,
  ) : super(2) {
    this.kind = 2
    this.content = content
    this.slotContent = slotContent
    this.changed = changed
    this.modifier = modifier
    this.presentationStyle = presentationStyle
    this.secondaryStyle = secondaryStyle
    this.defaultMask = defaultMask
  }

  constructor(
    modifier: v1.m_2?,
    content: Any?,
    presentationStyle: Any?,
    secondaryStyle: Any?,
    slotContent: Any?,
    changed: Int,
    defaultMask: Int,
    kind: Int,
  ) : super(2) {
    this.kind = kind
    this.modifier = modifier
    this.content = content
    this.presentationStyle = presentationStyle
    this.secondaryStyle = secondaryStyle
    this.slotContent = slotContent
    this.changed = changed
    this.defaultMask = defaultMask
  }

  /**
   * The second argument must be a Number, and only its Int value reaches the typed invoke.
   */
  override fun invoke(proxy: Any?, kotlinNull: Any?): Any? {
    invoke(proxy as k1.j_2, (kotlinNull as Number).toInt())
    return Unit
  }

  /**
   * changedArg is read only by kind 2; the other kinds build their flags from changed, so changed
   * 0x30 becomes 0x31 before rl.r_2.o1.
   */
  @Suppress("UNCHECKED_CAST")
  fun invoke(composer: k1.j_2, changedArg: Int) {
    when (kind) {
      0 -> ju.c0_2.c(
        content,
        modifier as v1.m_2?,
        presentationStyle as q0.a0_2?,
        secondaryStyle as String?,
        slotContent as Function3<Any?, Any?, Any?, Any?>?,
        composer, rl.r_2.o1(changed or 1),
        defaultMask,
      )
      1 -> ju.c0_2.d(
        content as q0.n1_2?,
        modifier as v1.m_2?,
        presentationStyle as q0.a0_2?,
        secondaryStyle as Function1<Any?, Any?>?,
        slotContent as Function3<Any?, Any?, Any?, Any?>?,
        composer, rl.r_2.o1(changed or 1),
        defaultMask,
      )
      2 -> {
        // W() runs and the method returns only when (changedArg and 0xb) is 2 and C() is true;
        // changedArg 2 or 6 qualifies, while 3 does not.
        if ((changedArg and 0xb) == 2) {
          val skipping = composer as k1.z_2
          if (skipping.C()) {
            skipping.W()
            return
          }
        }
        val companion = v1.j_2.c
        val fillModifier = androidx.compose.foundation.layout.d_2.e(companion)
        val overlay = content as Function2<Any?, Any?, Any?>?
        val body = slotContent as Function3<Any?, Any?, Any?, Any?>
        val sheetState = modifier as m5_2
        val onDismiss = presentationStyle as lr.a_2<*>
        val coroutineScope = secondaryStyle as ju.b0_2
        val impl = composer as k1.z_2
        impl.b0(-483455358)
        val columnPolicy = u0.w_2.a(u0.i_2.c, rn.a_2.D0, composer)
        impl.b0(-1323940314)
        val densityLocal: o3_2 = q2.c1_2.e
        val density = impl.l(densityLocal) as i3.b_2
        val layoutDirectionLocal: o3_2 = q2.c1_2.k
        val layoutDirection = impl.l(layoutDirectionLocal) as i3.j_2
        val viewConfigurationLocal: o3_2 = q2.c1_2.p
        val viewConfiguration = impl.l(viewConfigurationLocal) as g2_2
        val nodeFactory: j2.h_2 = p2.g_2.b
        val skippableContent: r1.g_2 = androidx.compose.ui.layout.a_2.m(fillModifier)
        // The check is made once and reused for the nested node; if impl.a isn't a k1.d_2,
        // sr.i0_2.A0() is called and a NullPointerException is thrown before e0 runs.
        val validApplier = impl.a is k1.d_2
        if (!validApplier) {
          sr.i0_2.A0()
          throw NullPointerException()
        }
        impl.e0()
        // Calls n with the node factory when M is true and p0 otherwise, and the overlay block
        // repeats this choice.
        if (impl.M) {
          impl.n(nodeFactory)
        } else {
          impl.p0()
        }
        impl.x = false
        val setMeasurePolicy: e2.f0_2 = p2.g_2.f
        // The same four setters are reused for the overlay node, paired there with its own policy
        // and freshly read locals.
        zl.b_2.E1(composer, columnPolicy, setMeasurePolicy)
        val setDensity: e2.f0_2 = p2.g_2.d
        zl.b_2.E1(composer, density, setDensity)
        val setLayoutDirection: e2.f0_2 = p2.g_2.g
        zl.b_2.E1(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration: e2.f0_2 = p2.g_2.h
        zl.b_2.E1(composer, viewConfiguration, setViewConfiguration)
        impl.t()
        kq.c_2.x(0, skippableContent, q2_2(composer), composer, impl, 2058660585)
        val columnScope = u0.y_2.a
        impl.b0(-11289811)
        // When overlay is null, its labels, node and call are all skipped, but the u calls after
        // this block still run.
        if (overlay != null) {
          val label = b1.i1_2.E0(w6_2.V, composer)
          val secondLabel = b1.i1_2.E0(w6_2.W, composer)
          val thirdLabel = b1.i1_2.E0(w6_2.X, composer)
          // The labels go to u0.o_2 in the order second, third, first, together with sheetState,
          // onDismiss, coroutineScope and 1.
          val overlayModifier = u2.m_2.b(
            columnScope.b(companion, rn.a_2.E0),
            true,
            u0.o_2(sheetState, secondLabel, thirdLabel, label, onDismiss, coroutineScope, 1),
          )
          impl.b0(733328855)
          val boxPolicy = u0.q_2.c(rn.a_2.s0, false, composer)
          impl.b0(-1323940314)
          val boxDensity = impl.l(densityLocal) as i3.b_2
          val boxLayoutDirection = impl.l(layoutDirectionLocal) as i3.j_2
          val boxViewConfiguration = impl.l(viewConfigurationLocal) as g2_2
          val boxContent: r1.g_2 = androidx.compose.ui.layout.a_2.m(overlayModifier)
          if (!validApplier) {
            sr.i0_2.A0()
            throw NullPointerException()
          }
          impl.e0()
          if (impl.M) {
            impl.n(nodeFactory)
          } else {
            impl.p0()
          }
          impl.x = false
          zl.b_2.E1(composer, boxPolicy, setMeasurePolicy)
          zl.b_2.E1(composer, boxDensity, setDensity)
          zl.b_2.E1(composer, boxLayoutDirection, setLayoutDirection)
          zl.b_2.E1(composer, boxViewConfiguration, setViewConfiguration)
          impl.t()
          kq.c_2.x(0, boxContent, q2_2(composer), composer, impl, 2058660585)
          // With defaultMask 0x0f000000, the shift gives 0xf and the mask gives 0xe; bits below 25
          // never reach overlay.
          overlay.invoke(composer, defaultMask shr 24 and 0xe)
          impl.u(false)
          impl.u(true)
          impl.u(false)
          impl.u(false)
        }
        impl.u(false)
        // The flags are ((changed shl 3) and 0x70) or 6, so changed 0xe gives 0x76, and bit 0x1 of
        // changed shifts to 0x8 and is masked away.
        body.invoke(columnScope, composer, changed shl 3 and 0x70 or 6)
        impl.u(false)
        impl.u(true)
        impl.u(false)
        impl.u(false)
      }
      3 -> u5.g_2.c(
        content as Function1<Any?, Any?>?,
        modifier as v1.m_2?,
        presentationStyle as Function1<Any?, Any?>?,
        secondaryStyle as Function1<Any?, Any?>?,
        slotContent as Function1<Any?, Any?>?,
        composer,
        rl.r_2.o1(changed or 1),
        defaultMask,
      )
      // Its argument order, with content, the two styles, modifier and slotContent, matches the
      // first constructor's parameters.
      4 -> sr.i0_2.r(
        content as ge.c_2?,
        presentationStyle as ScreenPresentationStyle?,
        secondaryStyle as ScreenPresentationStyle?,
        modifier as v1.m_2?,
        slotContent as Function4<Any?, Any?, Any?, Any?, Any?>?,
        composer, rl.r_2.o1(changed or 1),
        defaultMask,
      )
      5 -> b0.i_2.d(
        modifier as v1.m_2?,
        content as u0.g_2?,
        presentationStyle as v1.a_2?,
        secondaryStyle as u0.s0_2?,
        slotContent as Function3<Any?, Any?, Any?, Any?>?,
        composer, rl.r_2.o1(changed or 1),
        defaultMask,
      )
      6 -> u5.g_2.m(
        modifier as v1.m_2?,
        content as od.b_2?,
        presentationStyle as zd.a_2?,
        secondaryStyle as u5.g_2?,
        slotContent as ld.c_2?,
        composer, rl.r_2.o1(changed or 1), defaultMask,
      )
      else -> pc.e_2.a(
        modifier as v1.m_2?,
        content as FormHeaderModel?,
        presentationStyle as zd.a_2?,
        secondaryStyle as sc.i_2?,
        slotContent as ScreenColorMode?,
        composer,
        rl.r_2.o1(changed or 1), defaultMask,
      )
    }
  }
}
