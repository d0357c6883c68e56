// Stands in for a shrunk bag of file checks: L0 tells whether a file is a folder.
package oc;

import java.io.File;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static final Function1<File, Boolean> L0 = File::isDirectory;

    private a_2() {
    }
}
