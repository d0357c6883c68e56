// Stands in for the Kotlin reflection library's class and function descriptors as the platform filter reads them.
package declarations

interface ClassDescriptor

interface DeclarationAnnotations {
    fun hasAnnotation(name: Any): Boolean
}

interface FunctionDescriptor {
    fun getAnnotations(): DeclarationAnnotations
}
