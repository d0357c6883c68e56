/*
 * Wraps one non-null Boolean, Number or String; each constructor rejects null through
 * Objects.requireNonNull, and the field is final. The getters convert between forms: a number
 * answers getAsString through toString, and a string answers the numeric getters by parsing or by
 * being wrapped in a LazyNumber. equals treats the integral types alike by comparing longValue, so
 * Integer 5 equals Long 5. Other pairs of numbers are compared by doubleValue.
 */
package json;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

import jsonutil.LazyNumber;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Number or a Boolean.
 */
public final class JsonPrimitive extends JsonElement {

  public final Serializable value;

  public JsonPrimitive(Boolean b) {
    value = Objects.requireNonNull(b);
  }

  public JsonPrimitive(Number n) {
    value = Objects.requireNonNull(n);
  }

  public JsonPrimitive(String s) {
    value = Objects.requireNonNull(s);
  }

  /**
   * {@code true} if this value is an instance of {@link Byte}, {@link Short},
   * {@link Integer}, {@link Long} or {@link BigInteger BigInteger}, {@code false} otherwise.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    var value = primitive.value;
    if (value instanceof Number) {
      var n = (Number)value;
      return n instanceof BigInteger || n instanceof Long || n instanceof Integer
          || n instanceof Short || n instanceof Byte;
    }
    return false;
  }

  @Override
  public final boolean getAsBoolean() {
    var value = this.value;
    // A string is read with Boolean.parseBoolean, so only "true" in any letter case gives true; a
    // number such as 1 reads as false.
    return value instanceof Boolean ? (Boolean)value : Boolean.parseBoolean(getAsString());
  }

  @Override
  public final int getAsInt() {
    // A String value is parsed, so "12" gives 12 and "1.5" throws NumberFormatException.
    return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || JsonPrimitive.class != o.getClass()) {
      return false;
    }

    var that = (JsonPrimitive)o;
    var value = this.value;
    var otherValue = that.value;

    if (value == null) {
      return otherValue == null;
    }

    if (isIntegral(this) && isIntegral(that)) {
      return getAsNumber().longValue() == that.getAsNumber().longValue();
    }

    // Mixed or floating pairs land here: Integer 1 against Double 1.0 compares 1.0 == 1.0 and is
    // equal, and two NaN values also count as equal, unlike with ==.
    if (value instanceof Number && otherValue instanceof Number) {
      var a = getAsNumber().doubleValue();
      var b = that.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    return value.equals(otherValue);
  }

  @Override
  public final long getAsLong() {
    return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  @Override
  public final int hashCode() {
    var value = this.value;
    if (value == null) {
      return 31;
    }

    long bits;
    if (isIntegral(this)) {
      bits = getAsNumber().longValue();
    } else if (value instanceof Number) {
      bits = Double.doubleToLongBits(getAsNumber().doubleValue());
    } else {
      return value.hashCode();
    }

    // Folds the 64 bits into 32: for Long 4294967296 the high half is 1 and the low half is 0, so
    // the hash is 1.
    return (int)(bits ^ (bits >>> 32));
  }

  @Override
  public final Number getAsNumber() {
    var value = this.value;
    if (value instanceof Number) {
      return (Number)value;
    } else if (value instanceof String s) {
      return new LazyNumber(s);
    } else {
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
  }

  @Override
  public final String getAsString() {
    var value = this.value;
    if (value instanceof String) {
      return (String)value;
    }

    if (value instanceof Number) {
      return getAsNumber().toString();
    }

    if (value instanceof Boolean) {
      return ((Boolean)value).toString();
    }

    throw new AssertionError("Unexpected value type: " + value.getClass());
  }
}
