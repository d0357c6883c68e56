// Stands in for the animation library's value parser.
package parsing;

import json.JsonParseException;
import json.JsonTokenReader;

public interface ValueReader {
    Object readColor(JsonTokenReader reader, float scale) throws JsonParseException;
}
