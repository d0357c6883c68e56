// Stands in for the result library's binding-exit exception under a humanized name; zi.a_2 is it.
package outcome;

/** Thrown to leave a result binding early; the binding then returns the failure it saved. */
public class ResultException extends RuntimeException {
    public static final ResultException INSTANCE = new ResultException();

    protected ResultException() {
        super(null, null, false, false);
    }
}
