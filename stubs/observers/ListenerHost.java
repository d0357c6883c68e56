// Stands in for a settings library's observed value under a renamed name: the current value.
package observers;

public class ListenerHost {
    public volatile Object currentValue;
}
