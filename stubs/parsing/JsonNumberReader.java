// Stands in for the animation library's JSON number helper under a renamed name.
package parsing;

import json.JsonParseException;
import json.ReaderException;
import json.TokenReader;

public final class JsonNumberReader {
    private JsonNumberReader() {
    }

    /** The next number the reader holds. */
    public static float readNumber(TokenReader reader) throws ReaderException {
        try {
            return (float) reader.nextDouble();
        } catch (ReaderException e) {
            throw e;
        } catch (JsonParseException e) {
            throw new ReaderException(e.getMessage());
        }
    }
}
