/*
 * Bundles a converter, a primary formatter and a fallback formatter with a fixed maximum; the
 * constructor accepts only DecimalConverter and LocaleNumberFormatter arguments.
 */
package app.numberformat;

/**
 * Rules used for converting and formatting numbers
 */
public final class NumberRules {
    public final NumberConverter converter;
    public final LocaleNumberFormatter formatter;
    public final NumberFormatter fallbackFormatter;
    public final double maxValue;

    /**
     * Sets a fixed maximum value
     */
    public NumberRules(
            DecimalConverter converter,
            LocaleNumberFormatter formatter,
            LocaleNumberFormatter fallbackFormatter
    ) {
        this.converter = converter;
        this.formatter = formatter;
        this.fallbackFormatter = fallbackFormatter;
        // 9.99999999E8 is 999,999,999, the same bound NumberLimit stores as a long.
        this.maxValue = 9.99999999E8d;
    }
}
