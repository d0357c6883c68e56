package app.result2;

/**
 * Abstract base of the API error types here, under ApiFailure.
 */
public abstract class ApiError extends ApiFailure {
}
