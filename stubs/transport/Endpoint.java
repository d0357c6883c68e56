// Stands in for the crash reporter's delivery endpoint; only its type is used.
package transport;

public interface Endpoint {
}
