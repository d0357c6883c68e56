package locale;

import java.util.Locale;

/**
 * The locale the device is set to, read on every call.
 */
public final class AppLocaleSource implements LocaleSource {
    @Override
    public String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }
}
