// Stands in for the HTTP client's request builder: method, path under the base URL, headers and a JSON body.
package requests;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiRequest {
    public final String method;
    public final String path;
    public final String body;
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** Marks a token refresh, which the auth plugin neither signs again nor refreshes on a 401. */
    public boolean refreshRequest;

    public ApiRequest(String method, String path, String body) {
        this.method = method;
        this.path = path;
        this.body = body;
    }
}
