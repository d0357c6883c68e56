// Stands in for the Kotlin reflection library's declaration descriptors as they are compared for equivalence.
package descriptors

import names.DeclarationName

/** A declaration; the root one is its own container. */
interface DeclarationNode {
    val containingDeclaration: DeclarationNode
}

interface MemberDecl : DeclarationNode {
    val isExpect: Boolean
}

interface CallableDecl : DeclarationNode {
    val source: SourceRef?

    fun getName(): DeclarationName
}

enum class CallableKind { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }

interface CallableMemberDecl : CallableDecl, MemberDecl {
    val kind: CallableKind
    val overriddenDescriptors: Collection<CallableDecl>
}

typealias ClassLikeDecl = ClassDescriptor

interface TypeParameterDecl : DeclarationNode {
    val index: Int
}

interface PackageFragmentDecl : DeclarationNode

/** Where a declaration comes from. */
class SourceRef(val file: String)
