// Stands in for the emoji library's input filter under its shrunk name; the stand-in has no emoji fonts, so it changes nothing.
package n4;

import android.text.InputFilter;
import android.text.Spanned;

public class e_2 implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
