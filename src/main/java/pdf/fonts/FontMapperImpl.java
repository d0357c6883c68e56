/*
 * Maps PostScript font names requested by a PDF to available fonts. The constructor fills a
 * lowercase-keyed substitution table for the standard 14 font names, adds an entry for each key of
 * j_2.a that still has none, and loads a bundled LiberationSans as defaultFont. On first use
 * findFont builds fontIndex from the shared FontMapperHolder.mapper, then tries several spellings
 * and the substitutes of a name, checking each candidate through lookupFontInfo on name and
 * format. findFontByName tries formats 3, 1 and 2 in that order.
 */
package pdf.fonts;

import androidx.lifecycle.f0_2;

import do_.c0_2;
import do_.k0_2;
import do_.x_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class FontMapperImpl implements c_2 {

    /**
     * Passed to FontMapperHolder to build the shared mapper that findFont indexes.
     */
    public static final f0_2 factory = new f0_2(3);

    /**
     * Lists are in preference order, since findFont returns the first substitute that
     * lookupFontInfo matches.
     */
    public final HashMap<String, ArrayList<String>> substitutions = new HashMap<String, ArrayList<String>>();

    public final k0_2 defaultFont;

    /**
     * Null until the first findFont call with a non-null name, so lookupFontInfo cannot run before
     * that.
     */
    public LinkedHashMap<String, a_2> fontIndex;

    // lazy load per instance
    public volatile u5.f_2 fontCache;

    /**
     * Creates a new font mapper with the standard Liberation substitutions.
     */
    public FontMapperImpl() {
        putSubstitutes("Courier", new ArrayList<String>(Arrays.asList(
                "CourierNew",
                "CourierNewPSMT",
                "LiberationMono",
                "NimbusMonL-Regu",
                "DroidSansMono")));
        putSubstitutes("Courier-Bold", new ArrayList<String>(Arrays.asList(
                "CourierNewPS-BoldMT",
                "CourierNew-Bold",
                "LiberationMono-Bold",
                "NimbusMonL-Bold",
                "DroidSansMono")));
        putSubstitutes("Courier-Oblique", new ArrayList<String>(Arrays.asList(
                "CourierNewPS-ItalicMT",
                "CourierNew-Italic",
                "LiberationMono-Italic",
                "NimbusMonL-ReguObli",
                "DroidSansMono")));
        putSubstitutes("Courier-BoldOblique", new ArrayList<String>(Arrays.asList(
                "CourierNewPS-BoldItalicMT",
                "CourierNew-BoldItalic",
                "LiberationMono-BoldItalic",
                "NimbusMonL-BoldObli",
                "DroidSansMono")));
        putSubstitutes("Helvetica", new ArrayList<String>(Arrays.asList(
                "ArialMT",
                "Arial",
                "LiberationSans",
                "NimbusSanL-Regu",
                "Roboto-Regular")));
        putSubstitutes("Helvetica-Bold", new ArrayList<String>(Arrays.asList(
                "Arial-BoldMT",
                "Arial-Bold",
                "LiberationSans-Bold",
                "NimbusSanL-Bold",
                "Roboto-Bold")));
        putSubstitutes("Helvetica-Oblique", new ArrayList<String>(Arrays.asList(
                "Arial-ItalicMT",
                "Arial-Italic",
                "Helvetica-Italic",
                "LiberationSans-Italic",
                "NimbusSanL-ReguItal",
                "Roboto-Italic")));
        putSubstitutes("Helvetica-BoldOblique", new ArrayList<String>(Arrays.asList(
                "Arial-BoldItalicMT",
                "Helvetica-BoldItalic",
                "LiberationSans-BoldItalic",
                "NimbusSanL-BoldItal",
                "Roboto-BoldItalic")));
        putSubstitutes("Times-Roman", new ArrayList<String>(Arrays.asList(
                "TimesNewRomanPSMT",
                "TimesNewRoman",
                "TimesNewRomanPS",
                "LiberationSerif",
                "NimbusRomNo9L-Regu",
                "Roboto-Regular")));
        putSubstitutes("Times-Bold", new ArrayList<String>(Arrays.asList(
                "TimesNewRomanPS-BoldMT",
                "TimesNewRomanPS-Bold",
                "TimesNewRoman-Bold",
                "LiberationSerif-Bold",
                "NimbusRomNo9L-Medi",
                "DroidSerif-Bold",
                "Roboto-Bold")));
        putSubstitutes("Times-Italic", new ArrayList<String>(Arrays.asList(
                "TimesNewRomanPS-ItalicMT",
                "TimesNewRomanPS-Italic",
                "TimesNewRoman-Italic",
                "LiberationSerif-Italic",
                "NimbusRomNo9L-ReguItal",
                "DroidSerif-Italic",
                "Roboto-Italic")));
        putSubstitutes("Times-BoldItalic", new ArrayList<String>(Arrays.asList(
                "TimesNewRomanPS-BoldItalicMT",
                "TimesNewRomanPS-BoldItalic",
                "TimesNewRoman-BoldItalic",
                "LiberationSerif-BoldItalic",
                "NimbusRomNo9L-MediItal",
                "DroidSerif-BoldItalic",
                "Roboto-BoldItalic")));
        putSubstitutes("Symbol", new ArrayList<String>(Arrays.asList(
                "Symbol",
                "SymbolMT",
                "StandardSymL")));
        putSubstitutes("ZapfDingbats", new ArrayList<String>(Arrays.asList(
                "ZapfDingbatsITCbyBT-Regular",
                "ZapfDingbatsITC",
                "Dingbats",
                "MS-Gothic")));

        // set up substitute PostScript fonts
        Set<String> ttfPSNames = Collections.unmodifiableSet(j_2.a.keySet());
        // Runs after the entries above so those take precedence; each remaining key copies the
        // list of its lowercased j_2.a value, which must already be a key in substitutions because
        // a null list would make the ArrayList copy throw.
        for (String psName : ttfPSNames) {
            // a substitution has been set manually, so don't overwrite it
            if (!getSubstitutes(psName).isEmpty()) {
                continue;
            }
            // select font which will be used as substitute when the PostScript name is requested
            String substitutionFontName = ((String) j_2.a.get(psName)).toLowerCase(Locale.ENGLISH);
            // The copy keeps the two names' lists independent.
            putSubstitutes(psName, new ArrayList<String>(substitutions.get(substitutionFontName)));
        }

        // default-default: LiberationSans
        try {
            String resource = "com/tom_roush/pdfbox/resources/ttf/LiberationSans-Regular.ttf";
            InputStream stream;
            // The classpath branch needs the leading slash because Class.getResourceAsStream
            // otherwise resolves the path relative to c_2's package.
            if (b0.i_2.f != null) {
                stream = b0.i_2.m0(resource);
            } else {
                stream = c_2.class.getResourceAsStream("/" + resource);
            }
            if (stream == null) {
                throw new IOException("resource '" + resource + "' not found");
            }
            defaultFont = new k2.c_2(2).b(new x_2(new BufferedInputStream(stream)));
        } catch (IOException e) {
            // A missing or unreadable default font makes construction fail with an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Registers each font under its lowercased name and under that name with dashes removed; the
     * HashSet collapses both when there is no dash. E.g. "Arial-BoldMT" gives "arial-boldmt" and
     * "arialboldmt". A later font with the same key replaces an earlier one, so the last in list
     * order wins.
     */
    public static LinkedHashMap<String, a_2> indexByName(
            List<a_2> fonts) {
        LinkedHashMap<String, a_2> map = new LinkedHashMap<String, a_2>();
        for (a_2 font : fonts) {
            String fontName = font.a;
            Set<String> names = new HashSet<String>(2);
            names.add(fontName);
            names.add(fontName.replace("-", ""));
            for (String name : names) {
                name = name.toLowerCase(Locale.ENGLISH);
                map.put(name, font);
            }
        }
        return map;
    }

    /**
     * Replaces any existing list; spaces are kept here, whereas getSubstitutes strips them before
     * looking up.
     */
    public final void putSubstitutes(String fontName, ArrayList<String> substitutes) {
        String lowerCaseName = fontName.toLowerCase(Locale.ENGLISH);
        substitutions.put(lowerCaseName, substitutes);
    }

    /**
     * Attempts to find a font of the given format for a (non-embedded) PDF font.
     *
     * @param format         font format to match
     * @param postScriptName PostScript font name to be substituted
     * @return The matching font, or {@code null} if none is found.
     */
    public final yn.a_2 findFont(
            int format, String postScriptName) {
        // A null name returns before the index is built.
        if (postScriptName == null) {
            return null;
        }

        // Double-checked lazy init: fontIndex is assigned before the volatile fontCache, so a
        // thread that sees fontCache non-null also sees fontIndex.
        if (fontCache == null) {
            synchronized (FontMapperImpl.this) {
                if (fontCache == null) {
                    u5.f_2 fontsTmp = FontMapperHolder.mapper;

                    synchronized (FontMapperImpl.this) {
                        // The A field of the shared mapper is cast to a List and indexed by name.
                        fontIndex = indexByName((List) fontsTmp.A);
                        fontCache = fontsTmp;
                    }
                }
            }
        }

        // try name without any change
        a_2 info = lookupFontInfo(format, postScriptName);
        if (info != null) {
            return info.a();
        }
        // remove dashes and try again
        info = lookupFontInfo(format, postScriptName.replace("-", ""));
        if (info != null) {
            return info.a();
        }
        // try substitutions
        for (String substituteName : getSubstitutes(postScriptName)) {
            info = lookupFontInfo(format, substituteName);
            if (info != null) {
                return info.a();
            }
        }
        // try replacing "," by "-"
        info = lookupFontInfo(format, postScriptName.replace(",", "-"));
        if (info != null) {
            return info.a();
        }
        // try adding "-Regular" to the name
        info = lookupFontInfo(format, postScriptName + "-Regular");
        if (info != null) {
            return info.a();
        }
        return null;
    }

    /**
     * Returns the first non-null result of formats 3, 1 and 2; each result is cast to the class
     * used for that format.
     */
    public final yn.a_2 findFontByName(String baseFont) {
        yn.a_2 font = (eo.d_2) findFont(3, baseFont);
        if (font != null) {
            return font;
        }

        font = (k0_2) findFont(1, baseFont);
        if (font != null) {
            return font;
        }
        font = (c0_2) findFont(
                2, baseFont);
        if (font != null) {
            return font;
        }
        return null;
    }

    /**
     * Looks up a substitute font by its name and format.
     *
     * @param format the font format to match
     * @param name   the postscript name of the font
     * @return The substitute font info or {@code null} if not found
     */
    public final a_2 lookupFontInfo(
            int format, String name) {
        // Drops everything up to the first '+', e.g. "ABCDEF+Arial" becomes "Arial", so
        // subset-prefixed names match the plain font.
        int idx = name.indexOf('+');
        if (idx != -1) {
            name = name.substring(idx + 1);
        }

        // get the right list according to the font name
        a_2 fontInfo = fontIndex.get(name.toLowerCase(Locale.ENGLISH));
        if (fontInfo != null) {
            // check that the font info has the requested format
            if (fontInfo.b == format) {
                return fontInfo;
            }
        }
        return null;
    }

    /**
     * Get the possible matches to the postscript fontname.
     */
    public final List<String> getSubstitutes(String postScriptName) {
        // E.g. "Times New Roman" becomes "timesnewroman"; unknown names give an immutable empty
        // list, so callers iterate without a null check.
        String mapName = postScriptName.replace(" ", "").toLowerCase(Locale.ENGLISH);
        List<String> subst = substitutions.get(mapName);
        if (subst != null) {
            return subst;
        } else {
            return Collections.emptyList();
        }
    }

}
