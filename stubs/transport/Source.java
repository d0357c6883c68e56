// Stands in for the crash reporter's connection source: the current connection, or null.
package transport;

public interface Source {
    requests.Connection current();
}
