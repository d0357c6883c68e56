package app.numberformat;

import java.util.List;

/**
 * A [NumberConverter] that uses the locale's decimal separator (e.g. '.' or ',') from [symbols]
 * and formats fractional values with [formatter]
 */
public final class DecimalConverter implements NumberConverter {
    public final LocaleNumberFormatter symbols;
    public final NumberFormatter formatter;

    public DecimalConverter(LocaleNumberFormatter symbols, LocaleNumberFormatter formatter) {
        this.symbols = symbols;
        this.formatter = formatter;
    }

    /**
     * Whole numbers are written without the formatter,
     * other values go through [formatter] with at most [maximumFractionDigits] fraction digits
     */
    public DecimalNumber format(double value, int maximumFractionDigits) {
        // The (int) cast truncates and saturates at the int range. Values beyond it, and NaN,
        // never count as whole and go to the formatter. For example, 3.0 is whole and 3.5 is not.
        int integerValue = (int) value;
        boolean isInt = false;
        if (integerValue == value) {
            isInt = true;
        }
        String result = null;
        if (isInt) {
            // Uses plain digits whatever the locale, so 12.0 gives "12". A value of -2.0 gives
            // "-2", which the DecimalNumber constructor rejects.
            result = String.valueOf((long) value);
        } else {
            // The constructor only accepts a LocaleNumberFormatter, so this cast always holds.
            LocaleNumberFormatter localeNumberFormatter = (LocaleNumberFormatter) formatter;
            // Grouping is off and there is no minimum, so 1234.5 stays "1234.5" with no thousands
            // mark for DecimalNumber to reject.
            result = localeNumberFormatter.formatNumber(
                    value,
                    0,
                    maximumFractionDigits,
                    false
            );
        }
        return new DecimalNumber(
                result,
                maximumFractionDigits,
                symbols.getDecimalSeparator()
        );
    }

    /**
     * Splits [numberString] at the locale's decimal separator
     * and rebuilds it with the fraction part adjusted to [precision]
     */
    public DecimalNumber parse(int precision, String numberString) {
        char decimalSeparator = symbols.getDecimalSeparator();
        List<String> parts = bu.t_2.A2(numberString, new char[]{decimalSeparator});
        String adjusted = null;
        // With one part or none, the string is kept unchanged.
        if (parts.size() <= 1) {
            adjusted = numberString;
        } else {
            StringBuilder builder = new StringBuilder();
            // Only the first two parts are used. Any text after a second separator is dropped.
            builder.append(parts.get(0))
                    .append(decimalSeparator)
                    .append(bu.u_2.V2(
                            precision,
                            parts.get(1)
                    ));
            adjusted = builder.toString();
        }
        char resultSeparator = symbols.getDecimalSeparator();
        return new DecimalNumber(
                adjusted,
                precision,
                resultSeparator
        );
    }
}
