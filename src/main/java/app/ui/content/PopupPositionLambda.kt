/*
 * Callbacks that keep a PopupHost's position current. Kind 0 passes on the parent coordinates
 * reported by a positioned child. Any other kind stores the measured content size and then
 * recomputes the position, so updatePosition sees the new size.
 */
package app.ui.content

import androidx.compose.ui.unit.IntSize

class PopupPositionLambda(val owner: PopupHost, val kind: Int) : (Any?) -> Any?
{


    override fun invoke(argument: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                // Hands the parent coordinates of the positioned child to the popup.
                val it: n2.s_2 = argument as n2.s_2
                // j() must return non-null here, otherwise the !! throws NullPointerException.
                val c = it.j()!!
                owner.updateParentCoordinates(c)
                return Unit
            }
            else ->
            {
                owner.popupContentSize = argument as IntSize
                owner.updatePosition()
                return Unit
            }
        }
    }
}
