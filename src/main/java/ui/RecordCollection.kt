/*
 * Keeps list bookkeeping whose storage is a LinkedHashMap when kind is 1 and a LinkedHashSet
 * otherwise. The owner IndexMap and lastIndex are reset together by clearCollection. The companion
 * helpers pass an item's offset and a main-axis value to OffsetMath.copy, in an order set by
 * orientation, and then visit each placeable.
 */
package ui

import grid.GridMeasuredItem
import indexmaps.EmptyIndexMap
import kotlin.jvm.internal.j_2
import lazylayout.IndexMap
import units.OffsetMath

class RecordCollection(val kind: Int, ) {
    val storage : Any
    var owner: IndexMap = EmptyIndexMap.INSTANCE
    var lastIndex = 0
    val keys = LinkedHashSet<Any>()
    val items = ArrayList<Any>()
    val pending = ArrayList<Any>()
    val changes = ArrayList<Any>()
    val removed = ArrayList<Any>()
    init {
        storage = when(kind) {
            1 -> LinkedHashMap<Any, Any>()
            else ->  LinkedHashSet<Any>()
        }
    }

    fun clearCollection() {
        val emptySnapshot = EmptyIndexMap.INSTANCE
        when(kind) {
            0 -> (storage as MutableSet<*>).clear()
            else -> (storage as MutableMap<*, *>).clear()
        }
        owner = emptySnapshot
        // After clearing, lastIndex is -1, while a newly built collection starts at 0.
        lastIndex = -1
    }

    companion object {
        @JvmStatic
        fun drawItem(u: MeasuredListItem, i1 : Int) {
            val c1 = 1
            val a = j_2.i(u.offset[0], u.offset[c1])

            if (u.isVertical) {
            // Vertical items pass i1 in the third argument with flag 1, while horizontal items
            // pass it in the second with flag 2.
            OffsetMath.copy(a, 0, i1, c1)
            } else {
               OffsetMath.copy(a, i1, 0, 2)
            }
            // Placeables are visited in index order, only after the offset copy has been made.
            for (i in u.placeables.indices) {
                u.visitPlaceable(i)
            }
        }

        @JvmStatic
        fun drawLine(y: GridMeasuredItem, i: Int) {
            val d = 1
            val a = y.offset

            if (y.isVertical) {
               OffsetMath.copy(a, 0, i, d)
           } else {
                OffsetMath.copy(a, i, 0, 2)
            }
            for (index in y.placeables.indices) {
                y.visitPlaceable(index)
            }
        }

        /**
         * Visits every placeable in index order without copying any offset.
         */
        @JvmStatic
        fun drawAll(u: MeasuredListItem) {
            for (i in u.placeables.indices) {
                u.visitPlaceable(i)
            }
        }
    }
}
