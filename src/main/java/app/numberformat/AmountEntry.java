package app.numberformat;

/**
 * Applies keypad keys to the amount being entered, under the rules and limit of [config].
 */
public final class AmountEntry {
    public final FormatConfig config;

    public AmountEntry(FormatConfig config) {
        this.config = config;
    }

    /**
     * The amount after [key] is pressed. A key that would pass the maximum, or add a fraction
     * digit beyond the amount's limit, leaves the amount as it was.
     */
    public NumberValue apply(NumberValue amount, KeyAction key) {
        if (amount instanceof WholeNumber) {
            long number = ((WholeNumber) amount).number;
            long next = key instanceof Digit ? number * 10 + ((Digit) key).value()
                    : key instanceof DeleteKey ? number / 10 : number;
            return next > config.limit.value ? amount : new WholeNumber(next);
        }
        DecimalNumber decimal = (DecimalNumber) amount;
        String text = decimal.numberString;
        char separator = decimal.decimalSeparator;
        if (key instanceof Digit) {
            text = ("0".equals(text) ? "" : text) + ((Digit) key).value();
        } else if (key instanceof DecimalKey && text.indexOf(separator) < 0) {
            text = text + separator;
        } else if (key instanceof DeleteKey) {
            text = text.length() > 1 ? text.substring(0, text.length() - 1) : "0";
        }
        DecimalNumber next = config.rules.converter.parse(decimal.maximumFractionDigits, text);
        return config.rules.formatter.parseNumber(next.numberString) > config.rules.maxValue ? amount : next;
    }
}
