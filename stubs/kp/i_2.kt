// Stands in for a coroutine body under a shrunk name: the block it runs and, once run, its result (A).
package kp

class i_2(val block: yp.f_2, val completion: Any?) {
    @JvmField
    var A: Any? = null
}
