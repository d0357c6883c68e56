// Stands in for the Kotlin reflection library's type-parameter descriptor.
package descriptors;

public interface TypeParameterInfo {
}
