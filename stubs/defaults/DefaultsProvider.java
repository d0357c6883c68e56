// Stands in for the monitoring SDK's provider of a default state.
package defaults;

public interface DefaultsProvider {
    void init(android.content.Context context);

    DefaultState createDefault();
}
