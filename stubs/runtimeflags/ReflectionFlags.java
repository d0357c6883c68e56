// Stands in for a Kotlin reflection library constant under a renamed name.
package runtimeflags;

public final class ReflectionFlags {
    public static final int MODE = 0;

    private ReflectionFlags() {
    }
}
