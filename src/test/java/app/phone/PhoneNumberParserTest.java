/*
 * Checks that the app's phone number parser turns text into the country code, the international
 * form and the E.164 form. It returns null for text that does not parse and for a number that is
 * not valid.
 */
package app.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberParserTest {
    private final PhoneNumberParser parser = ((App) RuntimeEnvironment.getApplication()).component().phoneNumberParser;

    @Test
    public void validNumbersGiveTheirInternationalAndE164Forms() {
        // Parentheses and spaces in the input are accepted, and the international form puts a
        // hyphen inside the national part, as in +1 650-253-0000.
        assertEquals(new PhoneNumberInfo(1, "+1 650-253-0000", "+16502530000"), parser.parseNumber("+1 (650) 253-0000"));
        // +44 is shared by several regions, so the region is found from the number's digits.
        assertEquals(new PhoneNumberInfo(44, "+44 20 7031 3000", "+442070313000"), parser.parseNumber("+44 20 7031 3000"));
    }

    @Test
    public void numbersThatDoNotParseOrAreNotValidGiveNull() {
        assertNull(parser.parseNumber("not a number"));
        // A country code with too few digits after it also gives null.
        assertNull(parser.parseNumber("+1 123"));
    }
}
