/*
 * Holds an ordered list of JSON elements and lets a one-element array stand in for its sole value.
 * Each scalar getter unwraps the single element via getOnlyElement and forwards the call, so an
 * array holding one number reads as that number. Both add overloads store JsonNull.INSTANCE in
 * place of a Java null. equals and hashCode both derive from the elements list, which keeps them
 * consistent with each other.
 */
package json;

import java.util.ArrayList;
import java.util.Iterator;

import support.Strings;

public final class JsonArray extends JsonElement implements Iterable {
  public final ArrayList elements;

  public JsonArray() {
    elements = new ArrayList();
  }

  @Override
  public final boolean getAsBoolean() {
    return getOnlyElement().getAsBoolean();
  }

  @Override
  public final int getAsInt() {
    return getOnlyElement().getAsInt();
  }

  @Override
  public final boolean equals(Object o) {return o == this || o instanceof JsonArray && ((JsonArray)o).elements.equals(elements);}

  @Override
  public final long getAsLong() {
    return getOnlyElement().getAsLong();
  }

  @Override
  public final int hashCode() {
    return elements.hashCode();
  }

  @Override
  public final Number getAsNumber() {
    return getOnlyElement().getAsNumber();
  }

  @Override
  public final Iterator iterator() {
    return elements.iterator();
  }

  @Override
  public final String getAsString() {
    return getOnlyElement().getAsString();
  }

  public final void add(String value) {
    elements.add(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
  }

  public final void add(JsonElement element) {
    if (element == null) {
      element = JsonNull.INSTANCE;
    }

    elements.add(element);
  }

  /**
   * Throws for any size other than 1; for an empty array the message ends in "has size 0".
   */
  public final JsonElement getOnlyElement() {
    var s = size();
    if (s != 1) {
      throw new IllegalStateException(Strings.concatenate("Array must have size 1, but has size ", s));
    }

    return (JsonElement)elements.get(0);
  }

  public final int size() {
    return elements.size();
  }

  public JsonArray(int capacityHint) {
    elements = new ArrayList(capacityHint);
  }
}
