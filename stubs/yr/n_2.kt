// Stands in for the Kotlin reflection library's settings lambda under a shrunk name: which setting, over which built-ins.
package yr

class n_2(val kind: Int, val builtIns: `as`.i_2) : () -> Any? {
    override fun invoke(): Any? = builtIns.l()
}
