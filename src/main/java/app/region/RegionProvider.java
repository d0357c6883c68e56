package app.region;

import java.util.Locale;

/**
 * The region (two-letter country code) the device is set to, which numbers without a country
 * code are read in.
 */
public class RegionProvider {
    public String getRegion() {
        return Locale.getDefault().getCountry();
    }
}
