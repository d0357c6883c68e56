/*
 * Base of Success and Failure; toResult gives each one's zi.d_2 form.
 */
package app.pdf.annotation;

public abstract class Result {
    public abstract zi.d_2 toResult();
}
