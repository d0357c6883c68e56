/*
 * Checks that wrapping EMPTY_STATE in a saved state and parceling it gives back the EMPTY_STATE
 * singleton, whether it is read through the subclass's Parcel constructor or the shared CREATOR.
 * It also checks that a null parent is refused with IllegalArgumentException.
 */
package ui.state

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbsSavedStateTest {
    class State : AbsSavedState {
        constructor(superState: Parcelable?) : super(superState)
        constructor(parcel: Parcel) : super(parcel, null)
    }

    @Test
    fun anEmptyParentIsWrittenAsNullAndReadBackAsEmpty() {
        val parcel = Parcel.obtain()
        State(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertSame(AbsSavedState.EMPTY_STATE, State(parcel).superState)
        // Rewinds again because the first read moved the position past the written data.
        parcel.setDataPosition(0)
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(parcel))
        assertThrows(IllegalArgumentException::class.java) { State(null) }
    }
}
