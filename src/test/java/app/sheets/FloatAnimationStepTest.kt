package app.sheets

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FloatAnimationStepTest {
  private val scrollAll = s0.j1_2 { it }

  private fun scope(value: Float) = q0.k_2(q0.k_2.Converter { it }, value, 0f)

  @Test
  fun targetStepStopsAtTheBoundAndDecayStepFollowsTheValueBelowIt() {
    // Target mode: the value 10 has passed the bound 6, so the step scrolls to 6 and ends.
    val scrolled = Ref.FloatRef()
    val past = scope(10f)
    FloatAnimationStep(i1.u6_2(), 6f, scrolled, scrollAll).invoke(past)
    assertEquals(6f, scrolled.element, 0f)
    assertFalse(past.isRunning)

    // Decay mode below the bound: the scrolled amount follows the value and the animation runs on.
    val followed = Ref.FloatRef()
    val below = scope(3f)
    FloatAnimationStep(6f, i1.u6_2(), followed, scrollAll).invoke(below)
    assertEquals(3f, followed.element, 0f)
    assertTrue(below.isRunning)
  }
}
