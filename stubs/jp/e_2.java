// Stands in for a named coroutine scope under a shrunk name: q its name, A its context.
package jp;

public final class e_2 {
    public final String q;
    public final kotlin.coroutines.CoroutineContext A;

    public e_2(String name, kotlin.coroutines.CoroutineContext context) {
        this.q = name;
        this.A = context;
    }
}
