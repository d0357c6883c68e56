// Stands in for the encoding library's encoding exception; it is an events.EventAdapter (encoding.EncodingException is final).
package ve;

public class e_2 extends events.EventAdapter {
    public e_2(String message) {
        super(message);
    }
}
