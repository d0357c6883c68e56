// Stands in for the monitoring SDK's default feature state.
package defaults;

public final class DefaultState {
}
