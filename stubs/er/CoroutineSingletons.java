// Stands in for the Kotlin coroutine intrinsics' marker enum (CoroutineSingletons) under its humanized name.
package er;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
