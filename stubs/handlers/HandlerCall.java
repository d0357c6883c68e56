// Stands in for the HTTP client library's pipeline interceptor that calls a plugin's handler.
package handlers;

import functions.HandlerFunction;

public final class HandlerCall {
    public final HandlerFunction handler;
    public final Object continuation;
    public final int arity;

    public HandlerCall(HandlerFunction handler, Object continuation, int arity) {
        this.handler = handler;
        this.continuation = continuation;
        this.arity = arity;
    }
}
