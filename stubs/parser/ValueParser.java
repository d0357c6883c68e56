// Stands in for the animation library's value parser: reads one value from JSON at a scale.
package parser;

public interface ValueParser {
    Object parse(json.JsonReader reader, float scale) throws json.JsonException;
}
