// Lets a transport stand-in in another package hand a request to the served transport (buildRequest is protected).
package com.google.api.client.http;

import java.io.IOException;

public final class TransportAccess {
    private TransportAccess() {
    }

    public static LowLevelHttpRequest buildRequest(HttpTransport transport, String method, String url) throws IOException {
        return transport.buildRequest(method, url);
    }
}
