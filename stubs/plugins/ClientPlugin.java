// Stands in for the HTTP client library's plugin interface under a renamed name: installed into a client.
package plugins;

import http.ApiClient;

public interface ClientPlugin {
    void install(ApiClient client, Object function);
}
