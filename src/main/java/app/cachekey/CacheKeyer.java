/*
 * Contract for deriving a string cache key from a data object and an n_2.
 */
package app.cachekey;

import we.n_2;

public interface CacheKeyer {
    String cacheKey(Object data, n_2 spec);
}
