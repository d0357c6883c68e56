// Stands in for the ASN.1 library's object identifier: a checked dotted string of arcs.
package oid;

public final class ObjectIdentifier {
    public final String id;

    public ObjectIdentifier(String id) {
        if (!id.matches("[0-2](\\.(0|[1-9][0-9]*))+")) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        this.id = id;
    }

    /** The identifier one arc below the parent. */
    public ObjectIdentifier(ObjectIdentifier parent, String arc) {
        this(parent.id + "." + arc);
    }

    @Override
    public String toString() {
        return id;
    }
}
