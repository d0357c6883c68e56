// Stands in for a renamed library pair holder: two values and the kind of pair they make.
package com.google.android.gms.internal.auth;

public final class l_2 {
    public final Object A;
    public final int kind;
    public final Object B;

    public l_2(Object a, int kind, Object b) {
        this.A = a;
        this.kind = kind;
        this.B = b;
    }

    /** An undo stack entry: the entry below it and its value. */
    public l_2(Object below, Object value) {
        this(below, 0, value);
    }
}
