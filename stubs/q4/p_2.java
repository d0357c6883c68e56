// Stands in for a renamed Kotlin exception: a when-expression met no branch.
package q4;

public class p_2 extends RuntimeException {
    public p_2() {
    }
}
