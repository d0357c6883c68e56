package app.database

import a6.g_2
import a6.i_2
import a6.j_2

// Kind 0 runs [block] as a transaction body without a result, any other kind returns its result.
class TransactionBlock(
    private val block: (g_2, Any) -> Any?,
    private val db: g_2,
    private val kind: Int,
) : (Any) -> Any? {
    /**
     * The kind decides both how tx is cast and whether the result is kept.
     */
    override fun invoke(tx: Any): Any? = when (kind) {
        0 -> {
            // tx must be an i_2 here, or a ClassCastException is thrown.
            block.invoke(db, tx as i_2)
            Unit
        }
        else -> block.invoke(db, tx as j_2)
    }
}
