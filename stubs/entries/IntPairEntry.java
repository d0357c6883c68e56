// Stands in for a library's keyed entry under a renamed name: two ints and a payload.
package entries;

public final class IntPairEntry {
    public final int key;
    public final int name;
    public final payload.EntryPayload payload;

    public IntPairEntry(int key, int name, payload.EntryPayload payload) {
        this.key = key;
        this.name = name;
        this.payload = payload;
    }
}
