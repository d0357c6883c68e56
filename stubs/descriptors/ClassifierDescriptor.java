// Stands in for the reflection library's classifier descriptor.
package descriptors;

public interface ClassifierDescriptor {
    TypeConstructor getTypeConstructor();
}
