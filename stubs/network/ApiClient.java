// Stands in for the HTTP client as its plugins and token providers see it: something that executes requests.
package network;

import kotlin.coroutines.Continuation;
import requests.ApiRequest;

public interface ApiClient {
    /** Suspends until the response (a responses.ApiResponse) is read. */
    Object execute(ApiRequest request, Continuation continuation);
}
