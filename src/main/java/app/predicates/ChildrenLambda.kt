/*
 * Wraps TypeChecks.evaluate as a function value, returning its result for the resolved type
 * unchanged.
 */
package app.predicates

import app.types.ResolvedType
import app.types.TypeChecks

object ChildrenLambda : (ResolvedType) -> Any? {
    override fun invoke(receiver: ResolvedType): Any? {
        return TypeChecks.evaluate(receiver)
    }
}
