// Stands in for the HTTP client's interceptor that hands each send to a plugin's handler.
package interceptors;

import functions.ClientHandler;

public final class HandlerInterceptor {
    public final ClientHandler handler;

    public HandlerInterceptor(ClientHandler handler, kotlin.coroutines.Continuation completion, int arity) {
        this.handler = handler;
    }
}
