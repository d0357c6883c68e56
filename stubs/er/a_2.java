// Stands in for the Kotlin coroutine intrinsics' marker enum (CoroutineSingletons) under its shrunk name.
package er;

public enum a_2 {
    COROUTINE_SUSPENDED
}
