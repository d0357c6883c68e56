// Stands in for the HTTP client: plugins install their interceptors on its send pipeline.
package client;

public class ClientInstance {
    public final SendPipeline pipeline = new SendPipeline();
}
