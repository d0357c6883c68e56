package locale;

/**
 * Where the app reads the user's locale from.
 */
public interface LocaleSource {
    String getLanguageTag();
}
