/*
 * Builds cache keys for File data from the file path, optionally followed by ':' and the
 * last-modified time so that editing the file produces a new key.
 */
package app.cachekey;

import java.io.File;

import we.n_2;

public final class FileCacheKeyer implements CacheKeyer {
    public final boolean includeModifiedTime;

    public FileCacheKeyer(boolean includeModifiedTime) {
        this.includeModifiedTime = includeModifiedTime;
    }

    @Override
    public String cacheKey(Object data, n_2 spec) {
        // The cast throws ClassCastException if data is not a File; spec is ignored. Example: path
        // /a/b.png modified at 1000 gives "/a/b.png:1000".
        File file = (File) data;
        if (this.includeModifiedTime) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
