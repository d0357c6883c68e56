/*
 * Drives the app's amount entry with key presses and checks the text it builds under German and US
 * default locales, the cap on digits, and the rejection of malformed or negative values. Each test
 * sets the default locale it needs. The locale saved when the test instance is built is put back
 * after every test, so later tests start from the original. The type helper feeds keys one at a
 * time through amountEntry, and each call takes the previous result as its input.
 */
package app.numberformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.App;
import app.AppComponent;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmountEntryTest {
    /**
     * JUnit builds a new instance for each test, so this holds the locale as it was before that
     * test ran.
     */
    private final Locale saved = Locale.getDefault();
    private final AppComponent component = ((App) RuntimeEnvironment.getApplication()).component();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private NumberValue type(NumberValue amount, KeyAction... keys) {
        for (KeyAction key : keys) {
            amount = component.amountEntry.apply(amount, key);
        }
        return amount;
    }

    @Test
    public void keysBuildTheAmountInTheLocaleAndStopAtTheFractionLimit() {
        Locale.setDefault(Locale.GERMANY);
        DecimalNumber start = component.decimalConverter.format(0.0, 2);
        // Traced: 1, 2 and the separator give 12 with a comma. Then 5 and 0 fill the two allowed
        // fraction digits, 9 is dropped as a third, and the second separator is ignored, leaving
        // 12,50.
        NumberValue typed = type(start, OneDigit.INSTANCE, TwoDigit.INSTANCE, DecimalKey.INSTANCE,
                FiveDigit.INSTANCE, ZeroDigit.INSTANCE, NineDigit.INSTANCE, DecimalKey.INSTANCE);
        assertEquals(new DecimalNumber("12,50", 2, ','), typed);
        assertEquals(new DecimalNumber("12,5", 2, ','), type(typed, DeleteKey.INSTANCE));
        // Deleting the only digit leaves 0, not empty text.
        assertEquals(new DecimalNumber("0", 2, ','), type(new DecimalNumber("7", 2, ','), DeleteKey.INSTANCE));
        // Formatting adds no grouping and no padding to two fraction digits, so 1234.5 becomes
        // 1234,5.
        assertEquals(new DecimalNumber("1234,5", 2, ','), component.decimalConverter.format(1234.5, 2));
    }

    @Test
    public void amountsPastTheMaximumAreRefused() {
        Locale.setDefault(Locale.US);
        // Nine digits are accepted, but a tenth is refused and the value comes back unchanged.
        assertEquals(new DecimalNumber("999999999", 2, '.'), type(new DecimalNumber("99999999", 2, '.'), NineDigit.INSTANCE));
        assertEquals(new DecimalNumber("999999999", 2, '.'), type(new DecimalNumber("999999999", 2, '.'), OneDigit.INSTANCE));
        assertEquals(new WholeNumber(999999999L), type(new WholeNumber(999999999L), OneDigit.INSTANCE));
        // A WholeNumber takes no separator, so the decimal key after 4203 changes nothing.
        assertEquals(new WholeNumber(4203L), type(new WholeNumber(420L), ThreeDigit.INSTANCE, DecimalKey.INSTANCE));
    }

    @Test
    public void malformedNumbersAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> new DecimalNumber("1.2.5", 2, '.'));
        assertThrows(IllegalArgumentException.class, () -> component.decimalConverter.format(-2.0, 2));
    }
}
