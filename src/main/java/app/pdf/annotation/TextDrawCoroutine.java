/*
 * Draws a TextAnnotation onto one page of a PdfDocument inside a frame, and can attach a named
 * link over that area, all within a suspend lambda that runs in one pass. invokeSuspend fetches
 * the page, looks up the annotation's font, and works out the first baseline and line spacing from
 * the font's ascent and descent. It then splits the text to the frame width and writes one BT…ET
 * text object with one row per line. A page or font failure ends the run early as the Failure
 * result; otherwise Success(Unit) goes to ResultHelpers.unwrap.
 */
package app.pdf.annotation;

import kotlin.jvm.internal.Intrinsics;

import content.ContentStreamWriter;

import content.PdfPage;

import coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import functions.BinaryFunction;

import keys.FontKeys;

import kotlin.Unit;

import lambdas.SuspendLambda;

import outcome.Failure;

import outcome.Result;

import outcome.ResultException;

import outcome.Success;

import pdf.fonts.FontDescriptor;

import pdf.fonts.FontProgram;

import kotlin.ResultKt;

import ui.ExceptionAndSeverityHelpers;

import work.ResultHelpers;

public final class TextDrawCoroutine extends SuspendLambda implements BinaryFunction {
    public final PdfDocument renderer;

    public final TextAnnotation text;

    public final int pageIndex;

    public final PdfFrame frame;

    /**
     * When null no link is added; otherwise it is passed to PdfDocument.addLink.
     */
    public final String name;

    public TextDrawCoroutine(final PdfDocument renderer, final TextAnnotation text, final int pageIndex, final PdfFrame frame, final String name, final Continuation continuation) {
        super(2, continuation);
        this.renderer = renderer;
        this.text = text;
        this.pageIndex = pageIndex;
        this.frame = frame;
        this.name = name;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Copies every captured value so the new instance draws the same annotation under the new
        // continuation.
        return new TextDrawCoroutine(this.renderer, this.text, this.pageIndex, this.frame, this.name, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((TextDrawCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        try {
            ResultKt.throwOnFailure(value);
            final int pageIndex = this.pageIndex;
            final PdfDocument renderer = this.renderer;
            final TextAnnotation text = this.text;
            final float fontSize = text.fontSize;
            final PdfFrame frame = this.frame;
            final float width = frame.width;
            Result result;
            // A failure of any step becomes the result; a foreign ResultException leaves it unset.
            binding: {
                final PdfPage page;
                final Result fontResult;
                try {
                    // A Failure here is returned as it is, and nothing is drawn.
                    final Result pageResult = PdfDocument.getPage(renderer, pageIndex);
                    if (!(pageResult instanceof Success)) {
                        if (!(pageResult instanceof Failure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = (Failure) pageResult;
                        break binding;
                    }
                    page = (PdfPage) ((Success) pageResult).value;
                    // Looked up by the annotation's font name; a missing entry becomes
                    // InvalidFontError before any drawing starts.
                    final FontProgram fontProgram = (FontProgram) renderer.fonts.get(text.font);
                    if (fontProgram == null) {
                        fontResult = new Failure(InvalidFontError.INSTANCE);
                    } else {
                        fontResult = new Success(fontProgram);
                    }
                } catch (ResultException unused) {
                    result = null;
                    break binding;
                }
                if (!(fontResult instanceof Success)) {
                    if (fontResult instanceof Failure) {
                        result = (Failure) fontResult;
                        break binding;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                final Object fontValue = ((Success) fontResult).value;
                final PdfFrame pdfFrame;
                try {
                    final FontProgram font = (FontProgram) fontValue;
                    // A missing ascent defaults to 0, which puts the first baseline on the frame's
                    // top edge.
                    final float ascent = font.descriptor.dictionary.getFloat(FontKeys.ASCENT, 0.0F);
                    // font metrics are given in thousandths of the font size
                    final float f = 1000;
                    final float y = frame.y;
                    final float height = frame.height;
                    // Top of the frame minus the scaled ascent: with y=100, height=50, ascent 718
                    // and size 12 this gives 150 - 0.718*12 = 141.384.
                    final float initialYPosition = y + height - ascent / f * fontSize;
                    final float x;
                    // This frame keeps the original x, width and height but moves y to the first
                    // baseline; it is the area later handed to addLink.
                    pdfFrame = new PdfFrame(x = frame.x, initialYPosition, width, height);
                    final FontDescriptor descriptor = font.descriptor;
                    // NEGATIVE_INFINITY marks the descent as not yet read; the absolute DESCENT
                    // value is cached on the descriptor, so later draws with this font skip the
                    // lookup.
                    if (descriptor.lowerBound == Float.NEGATIVE_INFINITY) {
                        descriptor.lowerBound = Math.abs(descriptor.dictionary.getFloat(FontKeys.DESCENT, 0.0F));
                    }
                    final float descent = descriptor.lowerBound / f * fontSize;
                    // Line spacing is 1.75 times the scaled descent: descent 207 at size 12 gives
                    // 2.484, so rows are 4.347 apart.
                    final float leadingSize = 0.75F * descent + descent;
                    final String[] arr = PdfDocument.splitText(renderer, text.contents, font, fontSize, width);
                    final ContentStreamWriter contentStreamWriter = new ContentStreamWriter(renderer.document, page);
                    try {
                        // The writer allows one text object at a time: BT sets inTextMode and ET
                        // clears it, and these checks throw IllegalStateException if that order is
                        // broken.
                        if (contentStreamWriter.inTextMode) {
                            throw new IllegalStateException("Error: Nested beginText() calls are not allowed.");
                        }
                        contentStreamWriter.writeOperator("BT");
                        contentStreamWriter.inTextMode = true;
                        // The text is filled in black.
                        contentStreamWriter.setNonStrokingColor(0.0F, 0.0F, 0.0F);
                        contentStreamWriter.setFont(font, fontSize);
                        if (!contentStreamWriter.inTextMode) {
                            throw new IllegalStateException("Error: must call beginText() before newLineAtOffset()");
                        }
                        // In a new text object the first Td moves from the origin, so it places
                        // the first line at (x, initialYPosition).
                        contentStreamWriter.writeOperand(x);
                        contentStreamWriter.writeOperand(initialYPosition);
                        contentStreamWriter.writeOperator("Td");
                        final int length = arr.length;
                        for (int i = 0; i < length; i++) {
                            final String line = arr[i];
                            // Each later line moves down by leadingSize from the start of the
                            // previous line; an empty array writes only BT, Td and ET.
                            if (i > 0) {
                                final float offset = -leadingSize;
                                if (!contentStreamWriter.inTextMode) {
                                    throw new IllegalStateException("Error: must call beginText() before newLineAtOffset()");
                                }
                                contentStreamWriter.writeOperand(0.0F);
                                contentStreamWriter.writeOperand(offset);
                                contentStreamWriter.writeOperator("Td");
                            }
                            contentStreamWriter.showText(line);
                        }
                        if (!contentStreamWriter.inTextMode) {
                            throw new IllegalStateException("Error: You must call beginText() before calling endText.");
                        }
                        contentStreamWriter.writeOperator("ET");
                        contentStreamWriter.inTextMode = false;
                    } catch (Throwable th) {
                        try {
                            contentStreamWriter.close();
                        } catch (Throwable th2) {
                            ExceptionAndSeverityHelpers.addSuppressed(th, th2);
                        }
                        throw th;
                    }
                    // Closes the writer on the normal path, after ET; the catch above covers the
                    // failure path.
                    contentStreamWriter.close();
                } catch (ResultException unused) {
                    result = null;
                    break binding;
                }
                final String name = this.name;
                try {
                    if (name != null) {
                        // The link covers pdfFrame on the same page that was drawn on.
                        PdfDocument.addLink(renderer, name, pdfFrame, page);
                    }
                    result = new Success(Unit.INSTANCE);
                } catch (ResultException unused) {
                    result = null;
                }
            }
            // Null only when a ResultException escaped a step; the intrinsic call always throws.
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
                throw null;
            }
            return ResultHelpers.unwrap(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a checked exception leave invokeSuspend unwrapped, because T is inferred as
     * RuntimeException at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
