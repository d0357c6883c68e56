// Stands in for the camera library's image analysis use case under a shrunk name: n its lock, m its analysis (y0 the analysis's lock, q its analyzer, Z the analyzer's executor), c its state (1 active), o() activates it, o the analyzer set on it; a frame it gets goes to the analyzer on the executor, else it is closed.
package y;

import java.util.concurrent.Executor;

public final class g0_2 {
    public final a0.j0_2 config;
    public final Object n = new Object();
    public final Analysis m = new Analysis();
    public int c;
    public c0_2 o;
    public boolean active;

    public g0_2(a0.j0_2 config) {
        this.config = config;
    }

    public void o() {
        active = true;
    }

    /** Hands a camera frame to the analyzer, on its executor. */
    public void analyze(k1_2 frame) {
        c0_2 analyzer;
        Executor executor;
        synchronized (m.y0) {
            analyzer = m.q;
            executor = m.Z;
        }
        if (analyzer == null || executor == null) {
            frame.close();
            return;
        }
        executor.execute(() -> analyzer.a(frame));
    }

    public static final class Analysis {
        public final Object y0 = new Object();
        public c0_2 q;
        public Executor Z;
    }
}
