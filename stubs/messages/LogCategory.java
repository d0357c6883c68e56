// Stands in for the monitoring SDK's internal-log messages under a renamed name.
package messages;

public final class LogCategory {
    public static final kotlin.jvm.functions.Function0<String> SYNC_FAILED_MESSAGE = () -> "The first clock sync failed";

    private LogCategory() {
    }
}
