// Stands in for the monitoring SDK's native crash handler under a shrunk name: q0 its crash report file.
package kh;

public final class a_2 {
    public final java.io.File q0;

    public a_2(java.io.File reportFile) {
        this.q0 = reportFile;
    }
}
