// Stands in for the crash reporter's network connection: its endpoint, or null.
package requests;

public interface Connection {
    transport.Endpoint endpoint();
}
