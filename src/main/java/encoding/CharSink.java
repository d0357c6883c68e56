/*
 * A destination that accepts output one character at a time.
 */
package encoding;

public interface CharSink {
    
    void append(char c);
    
    
}
