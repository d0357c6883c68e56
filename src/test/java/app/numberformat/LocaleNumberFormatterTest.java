/*
 * Checks that the app's number formatter reads the default locale at each call for its separator,
 * formatting and parsing, and that parsing fails when no number leads the text. The same formatter
 * instance is used under Germany and then the US within one test, so a locale fixed at
 * construction would fail it.
 */
package app.numberformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.App;
import java.text.ParseException;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleNumberFormatterTest {
    private final Locale saved = Locale.getDefault();
    private final LocaleNumberFormatter formatter = ((App) RuntimeEnvironment.getApplication()).component().numberFormatter;

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void numbersFollowTheLocaleReadOnEachCall() {
        Locale.setDefault(Locale.GERMANY);
        assertEquals(',', formatter.getDecimalSeparator());
        assertEquals("1.234,50", formatter.formatNumber(1234.5, 2, 2, true));
        assertEquals(1234.5, formatter.parseNumber("1.234,5"), 0);
        Locale.setDefault(Locale.US);
        // With 0 and 2 as the middle arguments and grouping off, 1234.567 is rounded to two
        // fraction digits and printed with no group separator.
        assertEquals("1234.57", formatter.formatNumber(1234.567, 0, 2, false));
        // Parsing stops at the first character that cannot be part of the number, so the trailing
        // letters are ignored.
        assertEquals(12.0, formatter.parseNumber("12abc"), 0);
    }

    @Test
    public void textWithoutANumberIsRejected() {
        Locale.setDefault(Locale.US);
        assertThrows(ParseException.class, () -> formatter.parseNumber("abc"));
    }
}
