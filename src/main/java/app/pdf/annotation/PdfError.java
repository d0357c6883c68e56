/*
 * Base of the PDF errors; as a java.lang.Error it is a Throwable.
 */
package app.pdf.annotation;

public abstract class PdfError extends Error {
}
