package xd

import android.view.WindowManager
import app.MainActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityWindowEffectTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  @Test
  fun keepsTheScreenOn() {
    ActivityWindowEffect(activity, 0).invoke(Unit)
    assertNotEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  @Test
  fun matchesAClearedReferenceOrThisActivityOnly() {
    val effect = ActivityWindowEffect(activity, 1)
    assertEquals(true, effect.invoke(WeakReference(activity)))
    assertEquals(false, effect.invoke(WeakReference(Any())))
  }
}
