// Stands in for the monitoring SDK's folder-move task under a shrunk name: B the mover (a its internal logger), q the folder to move from, A the one to move into.
package og;

import java.io.File;

public final class f_2 {
    public final Mover B;
    public final File q;
    public final File A;

    public f_2(Mover mover, File from, File into) {
        this.B = mover;
        this.q = from;
        this.A = into;
    }

    public static final class Mover {
        public final logging.TelemetryContext a;

        public Mover(logging.TelemetryContext logger) {
            this.a = logger;
        }
    }
}
