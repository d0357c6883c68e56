// Stands in for a plugin's send handler (a Kotlin suspend function type).
package functions;

public interface ClientHandler {
}
