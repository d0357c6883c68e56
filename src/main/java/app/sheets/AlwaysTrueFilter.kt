/*
 * Single-instance predicate that accepts every i1.n5_2 argument by returning true.
 */
package app.sheets

import kotlin.jvm.internal.Lambda

object AlwaysTrueFilter : Lambda<Boolean>(1), (i1.n5_2) -> Boolean {
    override fun invoke(it: i1.n5_2): Boolean {
        return true
    }
}
