package app.keys;

import events.BaseEncodingException;

/**
 * Source of a key, handed out as a BaseEncodingException.
 */
public interface KeyProvider {
    BaseEncodingException getKey();
}
