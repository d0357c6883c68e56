// Stands in for the result library's binding-exit exception under its shrunk name: it is outcome.ResultException.
package zi;

public final class a_2 extends outcome.ResultException {
    public static final a_2 q = new a_2();
}
