// Stands in for the animation library's value parser under another renamed name: a value read and scaled.
package parsing;

import json.ReaderException;
import json.TokenReader;

public interface ScaledParser {
    Object parse(TokenReader reader, float scale) throws ReaderException;
}
