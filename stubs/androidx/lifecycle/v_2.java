// Stands in for the lifecycle library's LifecycleOwner under its shrunk name.
package androidx.lifecycle;

public interface v_2 {
}
