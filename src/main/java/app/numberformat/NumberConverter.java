package app.numberformat;

/**
 * Turns typed strings into amounts: see [DecimalConverter].
 */
public interface NumberConverter {
    DecimalNumber parse(int precision, String numberString);
}
