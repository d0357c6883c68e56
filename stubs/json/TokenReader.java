// Stands in for the animation library's JSON reader under another renamed name: it is json.JsonTokenReader.
package json;

public class TokenReader extends JsonTokenReader {
    public TokenReader(String text) {
        super(text);
    }
}
