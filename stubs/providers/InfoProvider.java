// Stands in for the monitoring SDK's provider of an info snapshot.
package providers;

public interface InfoProvider {
    void init(android.content.Context context);

    info.InfoSnapshot createDefault();
}
