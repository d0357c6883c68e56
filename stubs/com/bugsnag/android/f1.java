// Stands in for the crash reporter's JSON stream writer: writes JSON text to a Writer.
package com.bugsnag.android;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;

public class f1 {
    private final Writer out;
    /** One entry an open object or array: whether it holds an element yet. */
    private final ArrayList<Boolean> open = new ArrayList<>();
    private boolean afterName;

    public f1(Writer out) {
        this.out = out;
    }

    /** Begins an object. */
    public void g() {
        beforeValue();
        write("{");
        open.add(false);
    }

    /** Ends an object. */
    public void n() {
        open.remove(open.size() - 1);
        write("}");
    }

    /** Begins an array. */
    public void e() {
        beforeValue();
        write("[");
        open.add(false);
    }

    /** Ends an array. */
    public void m() {
        open.remove(open.size() - 1);
        write("]");
    }

    /** Writes a member name; its value follows. */
    public void g0(String name) {
        beforeValue();
        string(name);
        write(":");
        afterName = true;
    }

    public void J(String value) {
        beforeValue();
        string(value);
    }

    public void V(Number value) {
        beforeValue();
        write(value.toString());
    }

    public void Z(Boolean value) {
        beforeValue();
        write(value.toString());
    }

    /** Writes null. */
    public void r() {
        beforeValue();
        write("null");
    }

    private void beforeValue() {
        if (afterName) {
            afterName = false;
        } else if (!open.isEmpty()) {
            if (open.set(open.size() - 1, true)) {
                write(",");
            }
        }
    }

    private void string(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        write(b.append('"').toString());
    }

    private void write(String s) {
        try {
            out.write(s);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
