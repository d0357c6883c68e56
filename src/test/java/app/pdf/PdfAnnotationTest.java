/*
 * Loads a one-page PDF built with PDFBox as a template and draws linked text and a small image
 * onto it through the app's coroutine classes. It then saves the document and reads it back with
 * PDFBox to check the text, the link and the image. Each coroutine object is run to completion
 * through run, which blocks the test thread. Another test splits text to a width using the loaded
 * Helvetica font. The last test checks that bad template bytes, an out-of-range page and non-image
 * bytes each give their own error value.
 */
package app.pdf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.App;
import app.pdf.annotation.DocumentBytesCoroutine;
import app.pdf.annotation.InvalidDataError;
import app.pdf.annotation.InvalidImageError;
import app.pdf.annotation.InvalidPageError;
import app.pdf.annotation.LoadTemplateCoroutine;
import app.pdf.annotation.PdfColor;
import app.pdf.annotation.PdfDocument;
import app.pdf.annotation.PdfFrame;
import app.pdf.annotation.TextAnnotation;
import app.pdf.annotation.TextDrawCoroutine;
import app.pdf.annotation.WritePageCoroutine;
import app.template.TemplateContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfAnnotationTest {

    private static Object run(Object block) throws Exception {
        // The block runs under runBlocking with an empty context, so the call returns only once
        // the coroutine has finished.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    @Before
    public void useFontFolder() throws Exception {
        pdf.fonts.FontMapperTest.useFontFolder();
    }

    private static PdfDocument load(byte[] template) throws Exception {
        TemplateContext context = ((App) RuntimeEnvironment.getApplication()).component().templateContext;
        // The result is cast to zi.c_2 and its field a is taken as the loaded document; any other
        // result fails the cast and so the test.
        return (PdfDocument) ((zi.c_2) run(new LoadTemplateCoroutine(context, new rv.m_2(template), null))).a;
    }

    private static byte[] blankPdf() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Try-with-resources closes the document only after save has written to out, so the bytes
        // are complete when returned.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(out);
        }
        return out.toByteArray();
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image has every pixel zero, so this writes a 2 by 2 black PNG.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void drawsLinkedTextAndAnImageIntoTheTemplateAndSavesIt() throws Exception {
        PdfDocument document = load(blankPdf());
        TextAnnotation text = new TextAnnotation("Hello PDF", 12, new PdfColor());
        assertEquals(new outcome.Success(Unit.INSTANCE),
                run(new TextDrawCoroutine(document, text, 0, new PdfFrame(50, 600, 200, 40), "https://example.test/a", null)));
        assertEquals(new zi.c_2(Unit.INSTANCE),
                run(new WritePageCoroutine(document, new rv.m_2(png()), 0, new PdfFrame(50, 500, 20, 20), null, null)));

        // The saved bytes arrive as an okio ByteString inside outcome.Success and are copied to an
        // array for PDFBox.
        byte[] saved = ((okio.ByteString) ((outcome.Success) run(new DocumentBytesCoroutine(document, null))).value).toByteArray();
        try (PDDocument back = Loader.loadPDF(saved)) {
            assertEquals("Hello PDF", new PDFTextStripper().getText(back).trim());
            // The first annotation on page 0 must be a link with a URI action; the casts fail the
            // test if it is anything else.
            PDAnnotationLink link = (PDAnnotationLink) back.getPage(0).getAnnotations().get(0);
            assertEquals(1, back.getPage(0).getAnnotations().size());
            assertEquals("https://example.test/a", ((PDActionURI) link.getAction()).getURI());
            // Any XObject name in the page resources shows that the image was written into the
            // page.
            assertTrue(back.getPage(0).getResources().getXObjectNames().iterator().hasNext());
        }
    }

    @Test
    public void wrapsTextAtAnyCharacterByTheFontsWidths() throws Exception {
        // Splitting Hello PDF at width 30 moves the space to the start of the second line instead
        // of dropping it, so a break can fall between any two characters, not only at spaces.
        PdfDocument document = load(blankPdf());
        // At size 12, "Hello" is 27.3 wide and "Hello " 30.7, past 30.
        assertArrayEquals(new String[]{"Hello", " PDF"},
                PdfDocument.splitText(document, "Hello PDF", (to.i_2) document.fonts.get("Helvetica"), 12, 30));
    }

    @Test
    public void rejectsABadTemplatePageOrImage() throws Exception {
        TemplateContext context = ((App) RuntimeEnvironment.getApplication()).component().templateContext;
        // Bytes that are not a PDF fail at load with InvalidDataError.
        assertEquals(new zi.b_2(InvalidDataError.INSTANCE),
                run(new LoadTemplateCoroutine(context, new rv.m_2("not a pdf".getBytes()), null)));
        PdfDocument document = load(blankPdf());
        TextAnnotation text = new TextAnnotation("x", 12, new PdfColor());
        // Page index 3 lies past the single page of the blank template, giving InvalidPageError.
        assertEquals(new zi.b_2(InvalidPageError.INSTANCE),
                run(new TextDrawCoroutine(document, text, 3, new PdfFrame(0, 0, 10, 10), null, null)));
        // Bytes that are not an image give InvalidImageError when written to page 0.
        assertEquals(new zi.b_2(InvalidImageError.INSTANCE),
                run(new WritePageCoroutine(document, new rv.m_2("not an image".getBytes()), 0, new PdfFrame(0, 0, 10, 10), null, null)));
    }
}
