/*
 * Returns its single argument unchanged, acting as an identity function.
 */
package app.compose

import kotlin.jvm.internal.Lambda

object EducationContentKey : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = p1
}
