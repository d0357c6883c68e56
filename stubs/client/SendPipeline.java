// Stands in for the HTTP client's send pipeline: it keeps the interceptors attached at each phase.
package client;

import com.google.api.client.util.r_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendPipeline {
    public final Map<r_2, List<Object>> interceptors = new LinkedHashMap<>();

    public void intercept(r_2 phase, Object interceptor) {
        interceptors.computeIfAbsent(phase, p -> new ArrayList<>()).add(interceptor);
    }
}
