package bitcoin;

/**
 * The outcome of a wallet library call: app.bitcoin.Ok or app.bitcoin.ErrResult.
 */
public interface Result {
    app.result.Result toResult();
}
