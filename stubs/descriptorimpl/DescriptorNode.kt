// Stands in for the Kotlin reflection library's callable descriptor (its overridden ones and its original) and a class with a hierarchy.
package descriptorimpl

interface DescriptorNode {
    fun linked(): Collection<Any?>

    fun original(): Any?
}

interface HierarchyOwner
