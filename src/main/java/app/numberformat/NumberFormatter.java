package app.numberformat;

/**
 * Formats and parses numbers as the user's locale writes them: see [LocaleNumberFormatter].
 */
public interface NumberFormatter {
}
