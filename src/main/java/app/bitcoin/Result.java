/*
 * Sealed base whose only subtypes are Ok and ErrResult, each convertible to app.result.Result.
 */
package app.bitcoin;

public abstract sealed class Result<T> implements bitcoin.Result permits Ok, ErrResult {
    public abstract app.result.Result<T, BdkError> toResult();
}
