// Stands in for the HTTP client library's client under a renamed name: its pipeline keeps the interceptors by phase, in order.
package http;

import com.google.api.client.util.Stage;
import java.util.ArrayList;
import java.util.List;

public final class ApiClient {
    public final Pipeline pipeline = new Pipeline();

    public static final class Pipeline {
        public final List<Object[]> interceptors = new ArrayList<>();

        public void intercept(Stage stage, Object interceptor) {
            interceptors.add(new Object[]{stage, interceptor});
        }
    }
}
