// Stands in for the messaging SDK's token request: it gives the token of its sender.
package messaging;

public interface TokenRequest {
    String fetch() throws Exception;
}
