// Stands in for the encoding library's character output; it is encoding.CharSink (a = append).
package oq;

import encoding.CharSink;

public interface c_2 extends CharSink {
    void a(char c);

    @Override
    default void append(char c) {
        a(c);
    }
}
