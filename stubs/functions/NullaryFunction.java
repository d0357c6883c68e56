// Stands in for a renamed Kotlin function type with no parameters.
package functions;

public interface NullaryFunction {
    Object invoke();
}
