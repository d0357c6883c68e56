/*
 * Maps property names to JSON elements in an OrderedMap. Every write goes through add, which
 * stores JsonNull.INSTANCE for a null value. The addProperty overloads first wrap a non-null
 * Boolean, Number or String in a JsonPrimitive. equals and hashCode both derive from members.
 */
package json;

import jsonutil.EntrySetView;
import jsonutil.OrderedMap;

public final class JsonObject extends JsonElement {
  public final OrderedMap members = new OrderedMap();

  @Override
  public final boolean equals(Object o) {
    return o == this || o instanceof JsonObject && ((JsonObject)o).members.equals(members);
  }

  @Override
  public final int hashCode() {
    return members.hashCode();
  }

  /**
   * Add a member to this object. A null value will be converted to a {@link JsonNull}.
   */
  public final void add(String property, JsonElement value) {
    if (value == null) {
      value = JsonNull.INSTANCE;
    }

    members.put(property, value);
  }

  /**
   * The Boolean and Number overloads take the value first and the property second, the reverse of
   * the String overload.
   */
  public final void addProperty(Boolean value, String property) {
    add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  public final void addProperty(Number value, String property) {
    add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  public final void addProperty(String property, String value) {
    add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  public final EntrySetView entrySet() {
    return (EntrySetView)members.entrySet();
  }

  public final JsonElement get(String key) {
    return (JsonElement)members.get(key);
  }
}
