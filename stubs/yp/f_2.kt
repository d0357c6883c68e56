// Stands in for a suspending block under a shrunk name.
package yp

fun interface f_2 {
    fun invoke(): Any?
}
