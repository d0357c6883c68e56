// Stands in for the phone-number library's utility under its renamed name; hands on to the served com.google.i18n.phonenumbers library.
package ym;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.internal.RegexCache;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class PhoneNumberUtil {
    public static final Logger h = Logger.getLogger(PhoneNumberUtil.class.getName());
    private static PhoneNumberUtil instance;

    private final com.google.i18n.phonenumbers.PhoneNumberUtil served;
    private final MetadataSource metadata = DefaultMetadataDependenciesProvider.getInstance().getPhoneNumberMetadataSource();
    /** Calling code to its regions, the main region first. */
    public final Map<Integer, List<String>> b = new HashMap<>();
    /** Compiled patterns, kept by pattern text. */
    public final Patterns e = new Patterns();

    private PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil served) {
        this.served = served;
        for (int code : served.getSupportedCallingCodes()) {
            b.put(code, served.getRegionCodesForCountryCode(code));
        }
    }

    /** The one instance. */
    public static synchronized PhoneNumberUtil g() {
        if (instance == null) {
            instance = new PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance());
        }
        return instance;
    }

    /** Parses the number as written in the region. */
    public PhoneNumber v(String number, String region) throws NumberParseException {
        return new PhoneNumber(served.parse(number, region));
    }

    /** Formats the number; style 1 is E164, 2 international, 3 national, 4 RFC3966. */
    public String d(PhoneNumber number, int style) {
        return served.format(number.value, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.values()[style - 1]);
    }

    /** The national significant number. */
    public static String k(PhoneNumber number) {
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().getNationalSignificantNumber(number.value);
    }

    /** The metadata of a region. */
    public PhoneMetadata i(String region) {
        return new PhoneMetadata(metadata.getMetadataForRegion(region));
    }

    /** The metadata of the region, or of the calling code when the region is "001"; null when there is none. */
    public PhoneMetadata j(int callingCode, String region) {
        com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata found;
        if ("001".equals(region)) {
            found = b.containsKey(callingCode) ? metadata.getMetadataForNonGeographicalRegion(callingCode) : null;
        } else {
            found = region != null && served.getSupportedRegions().contains(region) ? metadata.getMetadataForRegion(region) : null;
        }
        return found == null ? null : new PhoneMetadata(found);
    }

    /** The calling code of the region. */
    public int f(String region) {
        return served.getCountryCodeForRegion(region);
    }

    /** The type of the national number in the region, counted from 1; 12 is unknown. */
    public int m(PhoneMetadata regionMetadata, String nationalNumber) {
        try {
            Method typeOf = com.google.i18n.phonenumbers.PhoneNumberUtil.class.getDeclaredMethod(
                    "getNumberTypeHelper", String.class, com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata.class);
            typeOf.setAccessible(true);
            return ((Enum<?>) typeOf.invoke(served, nationalNumber, regionMetadata.value)).ordinal() + 1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Patterns {
        private final RegexCache cache = new RegexCache(100);

        public Pattern g(String regex) {
            return cache.getPatternForRegex(regex);
        }
    }
}
