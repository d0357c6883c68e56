// Stands in for a renamed Kotlin Result helper.
package zq;

public final class k_2 {
    private k_2() {
    }

    /** The error a failed Result holds, or null for a success value. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
