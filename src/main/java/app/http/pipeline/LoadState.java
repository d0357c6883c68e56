package app.http.pipeline;

/**
 * A value that is still loading (InitialLoading) or loaded (LoadedValue).
 */
public interface LoadState {
}
