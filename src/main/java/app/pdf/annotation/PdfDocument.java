/*
 * Wraps a parsed PDF document and offers helpers that work on its pages: fetching a page as a
 * result, adding a URI link annotation to a page, and breaking text into lines that fit a width in
 * a given standard font. close releases the wrapped document, so this wrapper owns it. getPage
 * turns lookup failures into results, while splitText rethrows anything it meets without declaring
 * it.
 */
package app.pdf.annotation;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

public final class PdfDocument implements AutoCloseable {
    public final po.a_2 document;
    public final Map fonts;

    public PdfDocument(final po.a_2 document) {
        this.document = document;
        // Maps the three standard font names Helvetica, Times-Roman and Courier to font constants,
        // built once per document.
        this.fonts = ar.b0_2.Y2(new zq.i_2[]{
                new zq.i_2("Helvetica", to.i_2.t0),
                new zq.i_2("Times-Roman", to.i_2.s0),
                new zq.i_2("Courier", to.i_2.u0),
        });
    }

    @Override
    public final void close() {
        this.document.close();
    }

    /**
     * Does nothing when uri is null. Otherwise it builds a link annotation whose rectangle comes
     * from the frame's x, y, width and height. It attaches an action dictionary typed Action with
     * subtype URI that carries the uri, and appends the annotation to the page's annotations.
     */
    public static final void addLink(final PdfDocument pdfDocument, final String uri, final PdfFrame pdfFrame, final po.c_2 pdfPage) {
        if (uri != null) {
            final ap.a_2 item = new ap.c_2();
            final qo.g_2 pdfRectangle = new qo.g_2(pdfFrame.x, pdfFrame.y, pdfFrame.width,
                    pdfFrame.height);
            final ko.i_2 rect = ko.i_2.z2;
            final ko.a_2 array = pdfRectangle.q;
            final ko.d_2 dictionary = item.q;
            dictionary.p1(array, rect);
            final ko.d_2 action = new ko.d_2();
            action.r1(ko.i_2.T2, "Action");
            action.r1(ko.i_2.G2, "URI");
            action.s1(ko.i_2.X2, uri);
            dictionary.p1(action, ko.i_2.Y);
            pdfPage.getClass();
            final ko.i_2 annots = ko.i_2.s0;
            final ko.d_2 pageDictionary = pdfPage.q;
            final ko.b_2 existing = pageDictionary.d1(annots);
            // Reuse the page's annotation array when present, otherwise start a new one
            final qo.a_2 annotations;
            // A missing entry, or one that is not an array, leads to a fresh list bound to the
            // page dictionary. For an array, each non-null element is wrapped, null slots are
            // skipped, and the list is built over that same array.
            if (!(existing instanceof ko.a_2)) {
                annotations = new qo.a_2(annots, pageDictionary);
            } else {
                final ko.a_2 existingArray = (ko.a_2) existing;
                final ArrayList list = new ArrayList();
                for (int i = 0; i < existingArray.size(); i++) {
                    final ko.b_2 element = existingArray.X0(i);
                    if (element != null) {
                        list.add(ap.a_2.a(element));
                    }
                }
                annotations = new qo.a_2(list, existingArray);
            }
            annotations.add(item);
        }
    }

    /**
     * Fetches a page by index as a result: the page in zi.c_2, or InvalidPageError in zi.b_2 when
     * the lookup throws anything other than CancellationException, which is rethrown. The thrown
     * exception's own type and message are dropped.
     */
    public static final zi.d_2 getPage(final PdfDocument pdfDocument, final int pageIndex) {
        zi.d_2 result;
        try {
            result = new zi.c_2(pdfDocument.document.e(pageIndex));
        } catch (Throwable t) {
            result = new zi.b_2(t);
        }
        if (result instanceof zi.c_2) {

        } else {
            if (!(result instanceof zi.b_2)) {
                throw new NoWhenBranchMatchedException();
            }
            final zi.d_2 failure = (zi.b_2) result;
            result = failure;
            if ((Throwable) ((zi.b_2) failure).b instanceof CancellationException) {
                throw rethrow((Throwable) ((zi.b_2) failure).b);
            }
        }
        if (result instanceof zi.c_2) {

        } else {
            if (!(result instanceof zi.b_2)) {
                throw new NoWhenBranchMatchedException();
            }
            final Throwable exception = (Throwable) ((zi.b_2) result).b;
            final InvalidPageError failure = InvalidPageError.INSTANCE;
            result = new zi.b_2(failure);
        }
        return result;
    }

    /**
     * Breaks s into lines greedily by character, not by word: each step measures the current line
     * plus the next character, and if that exceeds maxWidth the line is closed and the character
     * starts a new one. Widths are thousandths of the font size. For example, with 500 units per
     * glyph, fontSize 12 and maxWidth 20, abc measures 18 and fits, while abcd measures 24, giving
     * lines abc and d.
     */
    public static final String[] splitText(final PdfDocument pdfDocument, final String s, final to.i_2 standardFont, final float fontSize, final float maxWidth) {
        try {
            String line = "";
            String[] lines = new String[0];
            for (int length = s.length(), i = 0; i < length; ++i) {
                final char ch = s.charAt(i);
                // The candidate text is encoded with the font first, and each encoded byte, not
                // each Java char, is looked up for its width.
                final ByteArrayInputStream in = new ByteArrayInputStream(standardFont.a(line + ch));
                float lineWidth = 0.0f;
                while (in.available() > 0) {
                    float charWidth;
                    final int read = in.read();
                    final ConcurrentHashMap widthCache = standardFont.X;
                    // Widths are cached per byte code in the font's own map, so later lookups of
                    // the same code, in this call or another, skip the resolution below.
                    final Float cached = (Float) widthCache.get(read);
                    if (cached != null) {
                        charWidth = cached;
                    } else {
                        lookup:
                        {
                            final ko.d_2 dictionary = standardFont.q;
                            // First source is the font dictionary's width list, consulted when
                            // either checked entry is present. A code inside both the
                            // first-to-last range and the list length takes its listed width, and
                            // a null entry counts as 0.
                            if (dictionary.d1(ko.i_2.b3) != null || dictionary.V0(ko.i_2.b2)) {
                                final int firstChar = dictionary.i1(ko.i_2.t1, null, -1);
                                final int lastChar = dictionary.i1(ko.i_2.T1, null, -1);
                                final int size = standardFont.c().size();
                                // For example, with firstChar 32, lastChar 126 and 95 widths, code
                                // 65 reads index 33, while code 31 or 127 falls through.
                                if (size > 0 && read >= firstChar && read <= lastChar && read - firstChar < size) {
                                    final Float listed = (Float) standardFont.c().get(read - firstChar);
                                    if (listed != null) {
                                        charWidth = listed;
                                    } else {
                                        charWidth = 0.0f;
                                    }
                                    widthCache.put(read, charWidth);
                                    break lookup;
                                }
                                // A code out of range uses the descriptor's fallback width, which
                                // is 0 when that entry is absent. With no descriptor, resolution
                                // moves on to the metrics below.
                                final to.g_2 descriptor = standardFont.B;
                                if (descriptor != null) {
                                    final Float missingWidth = descriptor.q.g1(ko.i_2.b2, 0.0f);
                                    widthCache.put(read, missingWidth);
                                    charWidth = missingWidth;
                                    break lookup;
                                }
                            }
                            final String baseFont = standardFont.f();
                            // Second source applies to a base font name listed in to.j_2.a: the
                            // width comes from the font's metrics by glyph name, and this path
                            // throws IllegalStateException when those metrics are absent.
                            if (to.j_2.a.containsKey(baseFont)) {
                                final zn.c_2 afm = standardFont.A;
                                if (afm == null) {
                                    throw new IllegalStateException("No AFM".toString());
                                }
                                final uo.a_2 encoding = standardFont.Y;
                                final String encodedName = encoding.q.get(read);
                                String glyphName;
                                if (encodedName != null) {
                                    glyphName = encodedName;
                                } else {
                                    glyphName = ".notdef";
                                }
                                // A code with no glyph name, or one named .notdef, gets the fixed
                                // width 250.
                                if (".notdef".equals(glyphName)) {
                                    charWidth = 250.0f;
                                } else {
                                    String metricName;
                                    // nbspace and sfthyphen are measured with the metrics for
                                    // space and hyphen; any other name without a metric entry
                                    // measures 0.
                                    if ("nbspace".equals(glyphName)) {
                                        metricName = "space";
                                    } else if ("sfthyphen".equals(glyphName)) {
                                        metricName = "hyphen";
                                    } else {
                                        metricName = glyphName;
                                    }
                                    final zn.a_2 afmCharacter = afm.m.get(metricName);
                                    if (afmCharacter != null) {
                                        charWidth = afmCharacter.a;
                                    } else {
                                        charWidth = 0.0f;
                                    }
                                }
                                final Float value = charWidth;
                                widthCache.put(read, value);
                                charWidth = value;
                                break lookup;
                            }
                            // Last source: the encoding maps the code to a glyph name, or to
                            // .notdef when there is no encoding or no mapping, and the font
                            // resolves that name before its width is read.
                            final uo.a_2 fontEncoding = standardFont.Y;
                            String encodedGlyph;
                            if (fontEncoding != null) {
                                final String mapped = fontEncoding.q.get(read);
                                if (mapped != null) {
                                    encodedGlyph = mapped;
                                } else {
                                    encodedGlyph = ".notdef";
                                }
                            } else {
                                encodedGlyph = ".notdef";
                            }
                            final String resolveGlyphName = standardFont.g(encodedGlyph);
                            if (".notdef".equals(resolveGlyphName)) {
                                charWidth = 250.0f;
                            } else {
                                final float glyphWidth = standardFont.o0.e(resolveGlyphName);
                                final ho.a_2 textMatrix = standardFont.p0;
                                textMatrix.getClass();
                                final float[] array = {glyphWidth, 0.0f};
                                // Transform the width vector through the font matrix
                                for (int remaining = 1, source = 0, target = 0; remaining - 1 >= 0; --remaining, source += 2, target += 2) {
                                    final float x = array[0 + source];
                                    final float y = array[1 + source];
                                    array[0 + target] = (float) ((double) x * textMatrix.q + (double) y * textMatrix.B + textMatrix.X);
                                    array[1 + target] = (float) ((double) y * textMatrix.C + (double) x * textMatrix.A + textMatrix.Y);
                                }
                                // The loop ran once for the single point (glyphWidth, 0); because
                                // y is 0, the kept x is glyphWidth times the matrix's q plus its
                                // X.
                                charWidth = array[0];
                            }
                            final Float value = charWidth;
                            widthCache.put(read, value);
                            charWidth = value;
                        }
                    }
                    lineWidth += charWidth;
                }
                // Dividing by 1000 turns glyph units into text space before scaling by fontSize. A
                // single character already wider than maxWidth on an empty line pushes an empty
                // string before it starts its own line.
                if (lineWidth / 1000 * fontSize > maxWidth) {
                    kq.d_2.H(lines, "<this>");
                    lines = Arrays.copyOf(lines, lines.length + 1);
                    lines[lines.length - 1] = line;
                    line = String.valueOf(ch);
                } else {
                    line += ch;
                }
            }
            // The last partial line is added only when non-empty, so an empty s returns an empty
            // array.
            if (line.length() > 0) {
                kq.d_2.H(lines, "<this>");
                lines = Arrays.copyOf(lines, lines.length + 1);
                lines[lines.length - 1] = line;
            }
            return lines;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(t) and the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
