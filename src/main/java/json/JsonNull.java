package json;

/**
 * A class representing the Json {@code null} value.
 */
public final class JsonNull extends JsonElement {
  /**
   * Singleton for Json null.
   */
  public static final JsonNull INSTANCE = new JsonNull();

  /**
   * Every JsonNull equals every other, and hashCode is a constant to match.
   */
  @Override public final boolean equals(Object obj) {
    return this == obj || obj instanceof JsonNull;
  }

  @Override public final int hashCode() {
    return JsonNull.class.hashCode();
  }
}
