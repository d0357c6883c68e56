// Stands in for the Kotlin reflection library's declaration checks and override checker.
package resolution

import callbacks.EquivalenceCallback
import descriptors.CallableDecl
import descriptors.DeclarationNode

object CallableEquivalences {
    @JvmField
    val DEFAULT: (DeclarationNode, DeclarationNode) -> Boolean = { a, b -> a == b }
}

object DeclarationChecks {
    /** A declaration is local when a callable holds it, directly or further out. */
    fun isLocal(declaration: DeclarationNode): Boolean {
        var current = declaration
        while (current.containingDeclaration !== current) {
            current = current.containingDeclaration
            if (current is CallableDecl) return true
        }
        return false
    }
}

/** resultCode 1 is overridable, 2 incompatible. */
class OverrideResult(val resultCode: Int)

class OverrideChecker(val equivalence: EquivalenceCallback) {
    /** Callables of one name override each other; others are incompatible. */
    fun checkOverridable(superDescriptor: CallableDecl, subDescriptor: CallableDecl, subClass: Any?, checkReturnType: Boolean): OverrideResult =
        OverrideResult(if (superDescriptor.getName() == subDescriptor.getName()) 1 else 2)
}
