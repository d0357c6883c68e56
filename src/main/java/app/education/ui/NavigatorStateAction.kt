/*
 * Provides shared no-argument callables, one per kind from 0 to 29, each returning a fixed value
 * chosen only by its kind number. Most kinds yield Unit, while single kinds yield a sheet value,
 * an empty action, an icon, null, or the default navigator state holder. Because the result
 * depends on nothing but the kind, the companion builds each instance once.
 */
package app.education.ui

import he.LocalNavigatorStateHolder
import he.NavigatorStateHolderImpl
import jd.EmptyAction
import lr.NullaryFunction
import app.sheet.SheetNone
import app.generated.icon.IconPlaceholder

class NavigatorStateAction(val kind: Int) : NullaryFunction
{
    override fun invoke(): Any?
    {
        when (kind)
        {
            // These kinds, including 25, which sits outside the run from 0 to 22, do nothing
            // beyond returning Unit.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 25 -> return Unit
            23 -> return SheetNone
            24 -> return EmptyAction
            26 -> return IconPlaceholder
            // Kind 27 is the only one that returns null, so a caller of this instance must accept
            // a nullable result.
            27 -> return null
            28 ->
            {
                // Reads the composition local before handing out the default holder
                LocalNavigatorStateHolder
                return NavigatorStateHolderImpl
            }
            else -> error("LocalNavigatorStateHolder not initialized")
        }
    }

    // Each field's suffix matches the kind passed in, so ACTION_n.invoke() gives the value listed
    // for kind n in the branches above.
    companion object
    {
        val ACTION_0 = NavigatorStateAction(0)
        val ACTION_1 = NavigatorStateAction(1)
        val ACTION_2 = NavigatorStateAction(2)
        val ACTION_3 = NavigatorStateAction(3)
        val ACTION_4 = NavigatorStateAction(4)
        val ACTION_5 = NavigatorStateAction(5)
        val ACTION_6 = NavigatorStateAction(6)
        val ACTION_7 = NavigatorStateAction(7)
        val ACTION_8 = NavigatorStateAction(8)
        val ACTION_9 = NavigatorStateAction(9)
        val ACTION_10 = NavigatorStateAction(10)
        val ACTION_11 = NavigatorStateAction(11)
        val ACTION_12 = NavigatorStateAction(12)
        val ACTION_13 = NavigatorStateAction(13)
        val ACTION_14 = NavigatorStateAction(14)
        val ACTION_15 = NavigatorStateAction(15)
        val ACTION_16 = NavigatorStateAction(16)
        val ACTION_17 = NavigatorStateAction(17)
        val ACTION_18 = NavigatorStateAction(18)
        val ACTION_19 = NavigatorStateAction(19)
        val ACTION_20 = NavigatorStateAction(20)
        val ACTION_21 = NavigatorStateAction(21)
        val ACTION_22 = NavigatorStateAction(22)
        val ACTION_23 = NavigatorStateAction(23)
        val ACTION_24 = NavigatorStateAction(24)
        val ACTION_25 = NavigatorStateAction(25)
        val ACTION_26 = NavigatorStateAction(26)
        val ACTION_27 = NavigatorStateAction(27)
        val ACTION_28 = NavigatorStateAction(28)
        // Kind 29 matches no branch and reaches the error call, so invoking this instance throws
        // IllegalStateException instead of returning a value.
        val ACTION_29 = NavigatorStateAction(29)
    }
}
