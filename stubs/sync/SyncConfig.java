// Stands in for the network-time library's defaults under a renamed name: how long a request and a response may take.
package sync;

public final class SyncConfig {
    public static final long requestTimeoutMs = 6_000L;
    public static final long maxResponseTimeMs = 5_000L;

    private SyncConfig() {
    }
}
