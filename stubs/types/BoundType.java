// Stands in for the Kotlin reflection library's simple type.
package types;

public interface BoundType {
}
