/*
 * Returns its argument straight back, null included, just as IdentityFunction does.
 */
package app.compose

import kotlin.jvm.internal.Lambda

internal object IdentityLambda : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = it
}
