package loading

/** A value still loading or loaded: the pipeline's LoadState, read here with the type it holds. */
typealias Loadable<T> = app.http.pipeline.LoadState

typealias Loaded = app.http.pipeline.LoadedValue
