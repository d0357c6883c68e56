/*
 * Formats and parses numbers with java.text.NumberFormat for the language tag of the locale
 * source, which each method casts to AppLocaleSource. Each call rebuilds the Locale and format
 * from the tag, so nothing is cached and a changed tag applies on the next call.
 */
package app.numberformat;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import locale.AppLocaleSource;
import locale.LocaleSource;

/**
 * A [NumberFormatter] that formats and parses numbers in the locale given by [localeSource]
 */
public final class LocaleNumberFormatter implements NumberFormatter {
    public final LocaleSource localeSource;

    public LocaleNumberFormatter(AppLocaleSource localeSource) {
        this.localeSource = localeSource;
    }

    public char getDecimalSeparator() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.forLanguageTag(((AppLocaleSource) localeSource).getLanguageTag()));
        return symbols.getDecimalSeparator();
    }

    public String formatNumber(
            double value,
            int minimumFractionDigits,
            int maximumFractionDigits,
            boolean isGroupingUsed
    ) {
        Locale locale = Locale.forLanguageTag(((AppLocaleSource) localeSource).getLanguageTag());
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        // A minimum of 0 drops trailing zeros: in an English locale, 3.14159 with maximum 2 gives
        // "3.14" and 2.5 gives "2.5".
        numberFormat.setMinimumFractionDigits(minimumFractionDigits);
        numberFormat.setMaximumFractionDigits(maximumFractionDigits);
        numberFormat.setGroupingUsed(isGroupingUsed);
        String formatted = numberFormat.format(value);
        return formatted;
    }

    public Double parseNumber(String string) {
        try {
            Locale locale = Locale.forLanguageTag(((AppLocaleSource) localeSource).getLanguageTag());
            // parse reads the longest valid prefix, so "12abc" yields 12; it throws ParseException
            // only when nothing at the start parses.
            Number number = NumberFormat.getInstance(locale).parse(string);
            return (number != null) ? number.doubleValue() : null;
        } catch (ParseException e) {
            // The checked ParseException reaches callers unchanged, though this method declares no
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
