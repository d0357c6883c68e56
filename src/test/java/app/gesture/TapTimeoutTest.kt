package app.gesture

import androidx.compose.runtime.SnapshotState
import kotlin.Unit
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapTimeoutTest {
  private fun at(ms: Long) = Instant.fromEpochMilliseconds(ms)

  @Test
  fun aSecondTapWithinTheDoubleTapTimeoutFiresAndResetsALateOneDoesNot() {
    var fired = 0
    val holder = SnapshotState<Any?>(null, null)
    DoubleTapTimeoutCheck(FirstAndSecondDoubleTap(at(1_000), at(1_200)), { fired++ }, holder, null).invokeSuspend(Unit)
    assertEquals(1, fired)
    assertEquals(WaitingForFirstTwoFingerTap.Instance, holder.value)

    holder.value = null
    DoubleTapTimeoutCheck(FirstAndSecondDoubleTap(at(1_000), at(1_400)), { fired++ }, holder, null).invokeSuspend(Unit)
    assertEquals(1, fired)
    assertEquals(null, holder.value)
  }

  @Test
  fun threeTapsFireOnlyWhenSecondMinusFirstMinusThirdIsUnder450() {
    var fired = 0
    val holder = SnapshotState<Any?>(null, null)
    TwoFingerTapTimeoutCheck(FirstSecondAndThirdDoubleTap(at(400), at(1_000), at(200)), { fired++ }, holder, null).invokeSuspend(Unit)
    TwoFingerTapTimeoutCheck(FirstSecondAndThirdDoubleTap(at(400), at(1_050), at(200)), { fired++ }, holder, null).invokeSuspend(Unit)
    assertEquals(1, fired)
  }
}
