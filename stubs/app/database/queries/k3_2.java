// Stands in for the monitoring SDK's file lambdas under a shrunk name (a merged lambda): kind 21 moves a file to the target path.
package app.database.queries;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class k3_2 implements Function1<File, Boolean> {
    public final int kind;
    public final File target;

    public k3_2(int kind, File target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean invoke(File file) {
        return file.renameTo(target);
    }
}
