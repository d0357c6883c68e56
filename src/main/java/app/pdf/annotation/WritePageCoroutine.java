/*
 * Draws an image onto one page of a PdfDocument inside a coroutine and, when text is non-null,
 * adds a link over the same frame, then reports the outcome as a work result. The steps run in
 * order and stop at the first failure: fetch the page, decode the image bytes, draw the image into
 * a content stream, then add the link. A failing page or image step stores its error and throws a
 * shared sentinel, which the catch turns back into that error as the result.
 */
package app.pdf.annotation;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import work.WorkResults;

public final class WritePageCoroutine extends fr.h_2 implements lr.o_2 {
    public final PdfDocument document;
    public final rv.m_2 data;
    public final int pageIndex;
    public final PdfFrame frame;
    public final String text;

    /**
     * text becomes the link target in addLink, so a null text leaves the page without an
     * annotation.
     */
    public WritePageCoroutine(final PdfDocument pdfDocument, final rv.m_2 data, final int pageIndex, final PdfFrame frame, final String text, final dr.d_2 continuation) {
        super(2, continuation);
        this.document = pdfDocument;
        this.data = data;
        this.pageIndex = pageIndex;
        this.frame = frame;
        this.text = text;
    }

    @Override
    public final dr.d_2 create(final Object o, final dr.d_2 continuation) {
        return new WritePageCoroutine(this.document, this.data, this.pageIndex, this.frame, this.text, continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // Each invoke builds a new instance via create and runs invokeSuspend once with Unit.
        return ((WritePageCoroutine) this.create(coroutineScope, (dr.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final er.a_2 suspended = er.a_2.COROUTINE_SUSPENDED;
            y.e_2.N1(o);
            final int pageIndex = this.pageIndex;
            final String text = this.text;
            final PdfDocument document = this.document;
            document.getClass();
            final po.a_2 rawDocument = document.document;
            final rv.m_2 data = this.data;
            kq.d_2.H(data, "data");
            final PdfFrame frame = this.frame;
            kq.d_2.H(frame, "frame");
            zi.d_2 result;
            // Err reported when a step short-circuits the chain
            zi.b_2 error = null;
            try {
                final zi.d_2 page = PdfDocument.getPage(document, pageIndex);
                if (page instanceof zi.c_2) {

                } else if (page instanceof zi.b_2) {
                    error = (zi.b_2) page;
                    // The sentinel carries no data. error must be set before it is thrown, because
                    // the catch below returns error as the result.
                    throw zi.a_2.q;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                final po.c_2 pdfPage = (po.c_2) ((zi.c_2) page).b;
                zi.d_2 imageResult;
                try {
                    final yo.a_2 image = yo.a_2.c(rawDocument, data.t());
                    imageResult = new zi.c_2(image);
                } catch (Throwable t) {
                    imageResult = new zi.b_2(t);
                }
                if (imageResult instanceof zi.c_2) {

                } else {
                    if (!(imageResult instanceof zi.b_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Cancellation is rethrown rather than mapped, so a cancelled job is not
                    // reported as a bad image.
                    if ((Throwable) ((zi.b_2) imageResult).b instanceof CancellationException) {
                        throw rethrow((Throwable) ((zi.b_2) imageResult).b);
                    }
                }
                if (imageResult instanceof zi.c_2) {

                } else {
                    if (!(imageResult instanceof zi.b_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Any other decoding failure is replaced by InvalidImageError.INSTANCE, and
                    // the original throwable is dropped.
                    final Throwable exception = (Throwable) ((zi.b_2) imageResult).b;
                    final InvalidImageError instance = InvalidImageError.INSTANCE;
                    imageResult = new zi.b_2(instance);
                }
                if (imageResult instanceof zi.c_2) {

                } else {
                    if (imageResult instanceof zi.b_2) {
                        error = (zi.b_2) imageResult;
                        throw zi.a_2.q;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                final yo.a_2 image = (yo.a_2) ((zi.c_2) imageResult).b;
                // The content stream is bound to this page and is closed on every path through the
                // labelled block below.
                final po.d_2 contentStream = new po.d_2(rawDocument, pdfPage);
                Unit unit;
                Throwable failure;
                drawing:
                {
                    try {
                        contentStream.c(image, frame.x, frame.y, frame.width, frame.height);
                        unit = Unit.INSTANCE;
                    } catch (final Throwable drawFailure) {
                        // When drawing fails, the stream is still closed. A failure from that
                        // close is passed with the draw failure to wp.s_2.J, and the draw failure
                        // is the one rethrown.
                        try {
                            contentStream.close();
                        } catch (final Throwable closeFailure) {
                            wp.s_2.J(drawFailure, closeFailure);
                        }
                        failure = drawFailure;
                        unit = null;
                        break drawing;
                    }
                    try {
                        contentStream.close();
                        failure = null;
                    } catch (final Throwable closeFailure) {
                        // If drawing succeeded but closing fails, the close failure is what gets
                        // rethrown.
                        failure = closeFailure;
                    }
                }
                if (failure != null) {
                    throw rethrow(failure);
                }
                kq.d_2.E(unit);
                // The link is added only after the image is drawn and its stream closed. A draw or
                // close failure skips it and escapes as an exception rather than as an error
                // result.
                PdfDocument.addLink(document, text, frame, pdfPage);
                result = new zi.c_2(Unit.INSTANCE);
            } catch (zi.a_2 ignored) {
                result = error;
            }
            // result is null only when the sentinel was caught with error unset, and that case
            // ends in a thrown error.
            if (result == null) {
                kq.d_2.A2("error");
                throw null;
            }
            return WorkResults.toWorkResult(result);
        } catch (Throwable undeclared) {
            // Anything not handled above leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
