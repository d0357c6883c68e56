// Stands in for the Kotlin standard library's Result helpers under a humanized name.
package stdlib;

public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the error a failed Kotlin Result holds; does nothing for a success value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
