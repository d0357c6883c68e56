// Stands in for the crash reporter's environment under a shrunk name: the folder it keeps its files in.
package qf;

public final class e_2 {
    public final java.io.File folder;

    public e_2(java.io.File folder) {
        this.folder = folder;
    }
}
