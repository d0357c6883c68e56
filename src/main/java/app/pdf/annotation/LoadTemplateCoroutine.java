/*
 * Loads a PDF template from byte data inside a coroutine and reports the outcome as a work result.
 * invoke makes a fresh instance through create for each call and runs invokeSuspend once with
 * Unit. invokeSuspend first points a shared static at the application's asset manager, then parses
 * the bytes and wraps the parsed document in a PdfDocument on success. Cancellation passes through
 * unchanged, while every other failure becomes InvalidDataError.
 */
package app.pdf.annotation;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.template.TemplateContext;

import work.WorkResults;

public final class LoadTemplateCoroutine extends fr.h_2 implements lr.o_2 {
    public final TemplateContext context;
    public final rv.m_2 templateData;

    public LoadTemplateCoroutine(final TemplateContext templateContext, final rv.m_2 pdfTemplateData, final dr.d_2 continuation) {
        super(2, continuation);
        this.context = templateContext;
        this.templateData = pdfTemplateData;
    }

    @Override
    public final dr.d_2 create(final Object o, final dr.d_2 continuation) {
        return new LoadTemplateCoroutine(this.context, this.templateData, continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((LoadTemplateCoroutine) this.create(coroutineScope, (dr.d_2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final er.a_2 suspended = er.a_2.COROUTINE_SUSPENDED;
        y.e_2.N1(o);
        final TemplateContext context = this.context;
        context.getClass();
        final rv.m_2 templateData = this.templateData;
        kq.d_2.H(templateData, "pdfTemplateData");
        b0.i_2.f = context.context.getApplicationContext().getAssets();
        zi.d_2 result;
        try {
            final po.a_2 loaded = po.a_2.g(templateData.t());
            result = new zi.c_2(new PdfDocument(loaded));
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
            // A CancellationException is thrown again rather than turned into a result, so
            // cancelling the coroutine still stops it.
            if ((Throwable) ((zi.b_2) failure).b instanceof CancellationException) {
                throw rethrow((Throwable) ((zi.b_2) failure).b);
            }
        }
        if (result instanceof zi.c_2) {

        } else {
            if (!(result instanceof zi.b_2)) {
                throw new NoWhenBranchMatchedException();
            }
            // Any other failure, whatever its type, is replaced by InvalidDataError.INSTANCE, and
            // the throwable itself is not kept.
            final Throwable exception = (Throwable) ((zi.b_2) result).b;
            final InvalidDataError failure = InvalidDataError.INSTANCE;
            result = new zi.b_2(failure);
        }
        // On success the result holds the PdfDocument, which owns the parsed document and releases
        // it through close.
        return WorkResults.toWorkResult(result);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
