/*
 * Builds a fixed set of object identifiers under one arc prefix when the interface is initialized.
 * Interface fields are implicitly static and final, so root is computed first and registered
 * second, in declaration order, the first time either field is read.
 */
package security.oids;

import oid.ObjectIdentifier;

public interface OidRegistry {
    /**
     * root holds the last identifier built in createRoot; the others built there are discarded.
     */
    ObjectIdentifier root = createRoot();
    boolean registered = register();

    /**
     * Each identifier is constructed and dropped, so any lasting effect comes from the
     * ObjectIdentifier constructor itself; the method always returns true.
     */
    static boolean register() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.13");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
        new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
        new ObjectIdentifier("1.3.6.1.4.1.11591.14");
        new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
        // The last entry is built from this parent identifier plus the child arc "1", not from a
        // full dotted string.
        ObjectIdentifier parent_id = new ObjectIdentifier("1.3.6.1.4.1.11591.15");
        new ObjectIdentifier(parent_id, "1");
        return true;
    }

    /**
     * Runs before register because root is declared first.
     */
    static ObjectIdentifier createRoot() {
        new ObjectIdentifier("1.3.6.1.4.1.11591.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.2");
        new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
        new ObjectIdentifier("1.3.6.1.4.1.11591.3");
        new ObjectIdentifier("1.3.6.1.4.1.11591.12");
        return new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    }
}
