// Stands in for the monitoring SDK's folder-move messages under a shrunk name (a merged lambda): the text for the folder, by kind.
package bg;

import java.io.File;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    public final File folder;
    public final int kind;

    public b_2(File folder, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String path = folder.getPath();
        switch (kind) {
            case 9: return String.format(Locale.US, "Nothing to move: folder %s does not exist.", path);
            case 10: return String.format(Locale.US, "Can't move from %s: it is not a folder.", path);
            case 11: return String.format(Locale.US, "Can't create the folder %s to move into.", path);
            default: return String.format(Locale.US, "Can't move into %s: it is not a folder.", path);
        }
    }
}
