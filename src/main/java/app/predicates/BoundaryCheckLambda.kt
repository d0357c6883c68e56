/*
 * A predicate that is true only when the head declaration of a resolved type is a
 * ParameterDeclaration whose owner is an AliasDeclaration.
 */
package app.predicates

import app.declarations.AliasDeclaration
import app.declarations.ParameterDeclaration
import app.types.ResolvedType

object BoundaryCheckLambda : (ResolvedType) -> Boolean {
    override fun invoke(receiver: ResolvedType): Boolean {
        val declaration = receiver.head().declaration()
        return declaration is ParameterDeclaration && declaration.owner() is AliasDeclaration
    }
}
