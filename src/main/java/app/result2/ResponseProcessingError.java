package app.result2;

/**
 * Failures met while reading a response that did arrive, carrying the cause.
 */
public abstract class ResponseProcessingError extends ApiFailure {
}
