/*
 * Runs the frame-driven coroutines for a short real delay and checks how play time and state
 * advance. It then calls ProgressLambda of kinds 1 to 3 directly to check value reporting, size
 * scaling and underline drawing.
 */
package app.lambda2

import androidx.compose.runtime.mutableStateOf
import app.drawing.ContentKt
import app.nodes.NodeDrawScope
import app.text.UnderlineStyle
import geometry.PackedSize
import geometry.PackedValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FrameAnimationTest {
  @Test
  fun frameLoopsAdvanceUntilCancelled() = runBlocking<Unit> {
    val host = FrameAnimationHost()
    val state = mutableStateOf<Any?>(null)
    // The scale travels in the coroutine context, so only the progress loop sees it.
    val progress = launch(MotionScale(0.5f)) { ProgressUpdateCoroutine(host).invoke(this) }
    val loop = launch { AnimationLoopCoroutine(state, DriveRepository()).invoke(this) }
    // About 120 ms of real time passes before both loops are cancelled.
    delay(120)
    progress.cancel()
    loop.cancel()
    // At half scale, play time runs at twice the frames' pace.
    assertTrue(host.playTimeNanos > 100_000_000L)
    // The animation loop stores a frame time, a Long, into the state.
    assertTrue(state.value is Long)
  }

  @Test
  fun progressLambdaKindsReportScaleAndDraw() {
    val seen = ArrayList<Float>()
    val report: (Float) -> Unit = { seen += it }
    ProgressLambda(0.5f, report, 1).invoke(0.5f)
    ProgressLambda(0.5f, report, 1).invoke(0.75f)
    // Kind 1 did not report 0.5, the value it captured, and did report 0.75.
    assertEquals(listOf(0.75f), seen)

    val size = mutableStateOf<Any?>(PackedSize(PackedValue.pack(0f, 0f)))
    ProgressLambda(0.5f, size, 2).invoke(PackedSize(PackedValue.pack(100f, 40f)))
    // Kind 2 scales the size by the captured 0.5, so 100 by 40 becomes 50 by 20.
    assertEquals(PackedSize(PackedValue.pack(50f, 20f)), size.value)

    var drewContent = false
    ProgressLambda(2f, UnderlineStyle("blue"), 3).invoke(NodeDrawScope(PackedValue.pack(100f, 20f), 1f) { drewContent = true })
    assertTrue(drewContent)
    // The line sits at y 19, one below the scope's height of 20. It spans x from 0 to 100, and the
    // captured 2 is its last value.
    assertEquals(listOf<Any?>("blue", PackedValue.pack(0f, 19f), PackedValue.pack(100f, 19f), 2f), ContentKt.lastLine)
  }
}
