/*
 * Writes an activity result into a parcel and reads it back, checking that the result code and the
 * intent with its extras survive and that a null intent comes back as null.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An activity result crosses a parcel as Android carries it, read back through its creator (ParcelCreator type 0). */
@RunWith(RobolectricTestRunner::class)
class ActivityResultParcelTest {
  private fun throughParcel(result: ActivityResult): ActivityResult {
    val parcel = Parcel.obtain()
    try {
      // writeParcelable records the class name with the object, so readParcelable can find its
      // creator.
      parcel.writeParcelable(result, 0)
      // The position is rewound to 0 so reading starts where writing began.
      parcel.setDataPosition(0)
      // This test's class loader finds ActivityResult, and the !! fails the test if null comes
      // back.
      return parcel.readParcelable(javaClass.classLoader, ActivityResult::class.java)!!
    } finally {
      // recycle in finally returns the parcel even when reading throws.
      parcel.recycle()
    }
  }

  @Test
  fun resultCodeAndDataSurviveAndAMissingIntentStaysMissing() {
    val back = throughParcel(ActivityResult(Intent("pick").putExtra("account", "a@b"), Activity.RESULT_OK))
    // toString shows the code by name and summarizes the intent without printing its extras.
    assertEquals("ActivityResult{resultCode=RESULT_OK, data=Intent { act=pick (has extras) }}", back.toString())
    assertEquals("a@b", back.data!!.getStringExtra("account"))

    val cancelled = throughParcel(ActivityResult(null, Activity.RESULT_CANCELED))
    assertEquals(Activity.RESULT_CANCELED, cancelled.resultCode)
    assertNull(cancelled.data)
  }
}
