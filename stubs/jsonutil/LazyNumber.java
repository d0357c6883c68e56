// Stands in for the JSON library's number parsed on use: hands on to Gson's LazilyParsedNumber.
package jsonutil;

import com.google.gson.internal.LazilyParsedNumber;

public final class LazyNumber extends Number {
    private final LazilyParsedNumber number;

    public LazyNumber(String value) {
        this.number = new LazilyParsedNumber(value);
    }

    @Override
    public int intValue() {
        return number.intValue();
    }

    @Override
    public long longValue() {
        return number.longValue();
    }

    @Override
    public float floatValue() {
        return number.floatValue();
    }

    @Override
    public double doubleValue() {
        return number.doubleValue();
    }

    @Override
    public String toString() {
        return number.toString();
    }
}
