// Stands in for the camera library's image analysis use case under a shrunk name: n its lock, m its analysis (y0 the analysis's lock, q its analyzer, Z the analyzer's executor), c its state (1 active), o() activates it, o the analyzer set on it; as the image reader's wrapper, the reader's latest frame goes to the analyzer, which closes it, else it is closed.
package y;

public final class g0_2 extends app.imaging.ImageReaderWrapper {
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

    /** Takes the reader's latest frame, if one is left, to the analyzer; the count falls again once it is analyzed. */
    @Override
    public void onImage(app.camera.ImageProxy image) {
        k1_2 frame = (k1_2) image.getPlaneInfo();
        c0_2 analyzer;
        synchronized (m.y0) {
            analyzer = m.q;
        }
        if (frame != null) {
            if (analyzer != null) {
                analyzer.a(frame);
            } else {
                frame.close();
            }
        }
        synchronized (imageLock) {
            acquiredCount--;
        }
    }

    public static final class Analysis {
        public final Object y0 = new Object();
        public c0_2 q;
        public java.util.concurrent.Executor Z;
    }
}
