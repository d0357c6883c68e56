// Stands in for the Kotlin reflection library's deserialization error reporter.
package diagnostics

import descriptorimpl.AbstractClassDecl
import descriptors.CallableMemberDecl

interface HierarchyErrorReporter {
    fun reportIncompleteHierarchy(descriptor: AbstractClassDecl, list: ArrayList<*>)

    fun reportCannotInferVisibility(descriptor: CallableMemberDecl)
}
