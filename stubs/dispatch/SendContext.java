// Stands in for the HTTP client's call context that a request is sent in.
package dispatch;

public class SendContext {
}
