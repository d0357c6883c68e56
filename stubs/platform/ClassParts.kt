// Stands in for the Kotlin reflection library's extra class parts and platform declaration filter.
package platform

import deserialized.DeserializedClass
import deserialized.DeserializedFunction
import names.DeclarationName

interface ClassPartsProvider {
    fun extraSupertypes(classDescriptor: DeserializedClass): Collection<Any?>

    fun extraFunctions(name: DeclarationName, classDescriptor: DeserializedClass): Collection<Any?>

    fun extraFunctionNames(classDescriptor: DeserializedClass): Collection<Any?>

    fun extraConstructors(classDescriptor: DeserializedClass): Collection<Any?>
}

interface DeclarationFilter {
    fun isFunctionAvailable(classDescriptor: DeserializedClass, superDescriptor: DeserializedFunction): Boolean
}
