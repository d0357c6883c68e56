package app.result2;

/**
 * Base of the API failures; extending Error makes them unchecked throwables.
 */
public abstract class ApiFailure extends Error {
}
