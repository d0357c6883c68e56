// Stands in for the encoding library's encoding exception; it is an events.BaseEncodingException (encoding.EncodingException is final).
package ve;

public class e_2 extends events.BaseEncodingException {
    public e_2(String message) {
        super(message);
    }
}
