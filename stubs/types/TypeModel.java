// Stands in for the Kotlin reflection library's type.
package types;

public interface TypeModel {
}
