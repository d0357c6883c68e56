package app.keys;

import events.EventAdapter;

/**
 * Source of a key, handed out as an EventAdapter.
 */
public interface KeyProvider {
    EventAdapter getKey();
}
