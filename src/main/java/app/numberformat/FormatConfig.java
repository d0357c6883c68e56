package app.numberformat;

/**
 * A bundle of [NumberRules] and a [NumberLimit]
 */
public final class FormatConfig implements FormatSpec {
    public final NumberRules rules;
    public final NumberLimit limit;

    /**
     * Both references are stored as given, with no null check.
     */
    public FormatConfig(NumberRules rules, NumberLimit limit) {
        this.rules = rules;
        this.limit = limit;
    }
}
