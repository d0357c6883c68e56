// Stands in for the protocol-buffer runtime's writer under a shrunk name: it writes into the buffer it is given.
package wn;

public final class m_2 {
    public final rv.i_2 sink;

    public m_2(rv.i_2 sink) {
        this.sink = sink;
    }
}
