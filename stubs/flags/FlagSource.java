// Stands in for the monitoring SDK's flag: null when not set.
package flags;

public interface FlagSource {
    Boolean isEnabled();
}
