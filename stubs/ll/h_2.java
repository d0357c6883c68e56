// Stands in for Tink's key managers under a shrunk name; kind 9 is the AES-SIV key manager.
package ll;

public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
