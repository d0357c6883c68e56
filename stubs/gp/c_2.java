// Stands in for the HTTP client: sends each request to its base URL, through the send handlers that installed plugins put on its pipeline.
package gp;

import interceptors.HandlerInterceptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import requests.ApiRequest;
import responses.ApiResponse;

/**
 * Runs a request through the Function3 handlers found in the pipeline's interceptors, phase by
 * phase, then sends it with HttpURLConnection on the IO dispatcher. Each handler gets a sender
 * that goes on to the next handler, so a handler that never calls it ends the chain. A status of
 * 400 or more reads the error stream, and transport IOExceptions propagate unchecked.
 */
public class c_2 extends client.ClientInstance implements network.ApiClient, app.network.HttpClient {
    public String baseUrl;

    public c_2(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Prepares the plugin's instance with configure, then installs it on this client. */
    public final void install(mp.y_2 plugin, lr.l_2 configure) {
        plugin.b(this, plugin.c(configure));
    }

    @Override
    public Object execute(ApiRequest request, Continuation continuation) {
        List<Function3> handlers = new ArrayList<>();
        for (List<Object> phase : pipeline.interceptors.values()) {
            for (Object interceptor : phase) {
                if (interceptor instanceof HandlerInterceptor && ((HandlerInterceptor) interceptor).handler instanceof Function3) {
                    handlers.add((Function3) ((HandlerInterceptor) interceptor).handler);
                }
            }
        }
        return proceed(request, handlers, 0, continuation);
    }

    /** Each handler gets the request and a sender that runs the handlers after it, the last one sends. */
    private Object proceed(ApiRequest request, List<Function3> handlers, int index, Continuation continuation) {
        if (index == handlers.size()) {
            return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> send(request), continuation);
        }
        Function2 sender = (next, c) -> proceed((ApiRequest) next, handlers, index + 1, (Continuation) c);
        return handlers.get(index).invoke(sender, request, continuation);
    }

    private ApiResponse send(ApiRequest request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.path.contains("://") ? request.path : baseUrl + request.path).openConnection();
            connection.setRequestMethod(request.method);
            connection.setRequestProperty("Accept", "application/json");
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (in) {
                    in.transferTo(body);
                }
            }
            return new ApiResponse(status, body.toString(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    /** Throws e as it is: the caller sees the IOException that the transport gave. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
