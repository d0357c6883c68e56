/*
 * Returns its single argument unchanged, null included.
 */
package app.compose

import kotlin.jvm.internal.Lambda

internal object IdentityFunction : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
