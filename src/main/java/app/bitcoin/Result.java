package app.bitcoin;

/**
 * Common base of Ok and ErrResult. toResult converts either one to the app.result form.
 */
public abstract class Result implements bitcoin.Result {
    public abstract app.result.Result toResult();
}
