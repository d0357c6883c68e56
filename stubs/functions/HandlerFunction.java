// Stands in for an HTTP client plugin's handler (a Kotlin suspend function type).
package functions;

public interface HandlerFunction {
}
