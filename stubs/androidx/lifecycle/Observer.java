// Stands in for the lifecycle library's observer of live values (its Android-only part is not served as a jar).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
