// Stands in for the crash reporter's delivery transport: executes a request with its options.
package transport;

public interface Executor {
    Object execute(requests.Request request, options.RequestOptions options);
}
