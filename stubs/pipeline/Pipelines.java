// Stands in for the HTTP client library's pipeline phases under a renamed name: the phase interceptors join now.
package pipeline;

import com.google.api.client.util.Stage;

public final class Pipelines {
    public static final Pipelines PHASES = new Pipelines(new Stage("Monitoring"));

    private final Stage current;

    private Pipelines(Stage current) {
        this.current = current;
    }

    public Stage current() {
        return current;
    }
}
