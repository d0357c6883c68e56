// Stands in for the reflection library's simple (non-flexible) type.
package types;

public class SimpleTypeRef {
}
