// Stands in for the UI toolkit's state factory under a renamed name: a mutable state that starts at the given value; also the crash reporter's stored-file name parser.
package ui;

import androidx.compose.runtime.RuntimeKt;

public final class MutableStates {
    private MutableStates() {
    }

    public static runtime.MutableState newMutableState(Object value) {
        return (runtime.MutableState) RuntimeKt.mutableStateOf(value);
    }

    /** A stored crash report file's name info: the api key is the part before the first '_'. */
    public static StoredFileInfo parseFile(java.io.File file, Object config) {
        String name = file.getName();
        int cut = name.indexOf('_');
        return new StoredFileInfo(cut < 0 ? name : name.substring(0, cut));
    }

    public static final class StoredFileInfo {
        public final String info;

        StoredFileInfo(String info) {
            this.info = info;
        }
    }
}
