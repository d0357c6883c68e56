// Stands in for the Kotlin reflection library's descriptor types that the error reporter and the overridden-descriptor walk take.
package descriptors

interface FileRepository

interface MemberDescriptor
