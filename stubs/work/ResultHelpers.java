// Stands in for the result library's boxing helper under a humanized name: a suspend body hands its Result on as is.
package work;

public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** The coroutine's return value for this result: the result itself. */
    public static Object unwrap(outcome.Result result) {
        return result;
    }
}
