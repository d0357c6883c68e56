/*
 * Forwards a result to a suspended continuation. Type 0 resumes it with the received value; any
 * other type casts the value to Throwable and resumes with y.e_2.t0 of it. Either way nothing
 * happens when continuation.q() returns true.
 */
package animation.state;

public final class ResumeCallback implements bf.n_2 {
    public final ju.j_2 continuation;
    
    @SuppressWarnings(value = {"unchecked"})
    @java.lang.Override
    public void a(@org.jetbrains.annotations.NotNull
    java.lang.Object t) {
        int type = this.type;
        ju.j_2 continuation = this.continuation;
        switch (type) {
            case 0:
                if (!continuation.q()) {
                    continuation.resumeWith(t);
                }
                return;
            default:
                {
                    // A non-Throwable argument here throws ClassCastException.
                    Throwable error = (Throwable) t;
                    if (!continuation.q()) {
                        continuation.resumeWith(y.e_2.t0(error));
                    }
                    return;
                }
        }
    }
    
    public ResumeCallback(int type, @org.jetbrains.annotations.NotNull
    ju.k_2 continuation) {
        super();
        this.type = type;
        this.continuation = continuation;
    }
    
    public final int type;
}
