// Stands in for a monitoring SDK switch under a renamed name: whether it is on.
package flags;

public interface FlagProvider {
    Boolean isEnabled();
}
