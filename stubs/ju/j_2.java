// Stands in for the coroutine library's cancellable continuation under a shrunk name: q tells whether it has completed.
package ju;

public interface j_2 extends kotlin.coroutines.Continuation<Object> {
    boolean q();
}
