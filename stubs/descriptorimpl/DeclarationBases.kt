// Stands in for the Kotlin reflection library's abstract class and package fragment descriptors.
package descriptorimpl

import descriptors.DeclarationNode
import descriptors.PackageFragmentDecl
import names.DeclarationName

interface AbstractClassDecl {
    fun getName(): DeclarationName
}

abstract class PackageFragmentBase(val fqName: String) : PackageFragmentDecl {
    override val containingDeclaration: DeclarationNode get() = this
}
