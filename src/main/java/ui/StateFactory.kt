/*
 * Works as a zero-argument factory that builds a ListState when kind is 0 and a GridState
 * otherwise, passing first and second to either constructor.
 */
package ui

import functions.NullaryFunction
import grid.GridState
import kotlin.jvm.internal.l_2

class StateFactory(val first : Int, val second : Int, val kind: Int, ) : l_2(0), NullaryFunction{
    override operator fun invoke(): Any? {
        return when(kind) {
            0 -> ListState(first, second)
            else -> GridState(first, second)
        }
    }
}
