// Stands in for the reflection library's class descriptor.
package descriptors;

public interface ClassDescriptor extends ClassifierDescriptor {
}
