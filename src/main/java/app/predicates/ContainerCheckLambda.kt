/*
 * A predicate that is true when the head declaration is an AliasDeclaration or a
 * ParameterDeclaration, whatever that parameter's owner.
 */
package app.predicates

import app.declarations.AliasDeclaration
import app.declarations.ParameterDeclaration
import app.types.ResolvedType

object ContainerCheckLambda : (ResolvedType) -> Boolean {
    override fun invoke(receiver: ResolvedType): Boolean {
        val declaration = receiver.head().declaration()
        return declaration is AliasDeclaration || declaration is ParameterDeclaration
    }
}
