package json;

import java.io.IOException;
import java.io.StringWriter;

import jsonbind.TypeAdapters;
import jsonstream.JsonWriter;

/**
 * A class representing an element of Json. It could either be a {@link JsonObject}, a {@link
 * JsonArray}, a {@link JsonPrimitive} or a {@link
 * JsonNull}.
 *
 * <p>This is an abstract class that provides accessors to primitive data types.
 */
public abstract class JsonElement {

  /**
   * Each base accessor throws UnsupportedOperationException naming the subclass. Subclasses
   * override only the conversions they support.
   */
  public String getAsString() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  public boolean getAsBoolean() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  public int getAsInt() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  public Number getAsNumber() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * A type mismatch throws IllegalStateException, and the message includes the element rendered as
   * JSON.
   */
  public final JsonArray getAsJsonArray() {
    if (this instanceof JsonArray) {
      return (JsonArray)this;
    }

    throw new IllegalStateException("Not a JSON Array: " + this);
  }

  public final JsonObject getAsJsonObject() {
    if (this instanceof JsonObject) {
      return (JsonObject)this;
    }

    throw new IllegalStateException("Not a JSON Object: " + this);
  }

  public long getAsLong() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * Returns the Json representation of this object. If this element
   * represents a string, it will be properly escaped.
   */
  @Override
  public final String toString() {
    try {
      var stringWriter = new StringWriter();
      var jsonWriter = new JsonWriter(stringWriter);
      // Lenient mode is set so toString does not fail on values a strict writer would reject.
      jsonWriter.lenient = true;
      TypeAdapters.JSON_ELEMENT.write(jsonWriter, this);
      return stringWriter.toString();
    } catch (IOException e) {
      // A StringWriter never raises IOException, so reaching this point is treated as an
      // unexpected state.
      throw new AssertionError(e);
    }
  }
}
