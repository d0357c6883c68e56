/*
 * Keeps the most recent log entries in memory for the LogStore interface. append adds to the end
 * of buffer and drops the front once 1000 entries are held. getEntries copies out, in stored
 * order, those whose weight is at least ErrorCode.Verbose, and clear empties the buffer.
 * openDynamicLog streams nothing and returns one fixed error entry instead.
 */
package app.logging;

import java.util.ArrayList;

import kotlinx.datetime.Instant;

import app.logs.LogEntry;
import app.logs.LogStore;
import app.processing.ErrorCode;

public final class InMemoryLogStore implements LogStore {
    public final int capacity;
    public final ar.m_2 buffer;

    public InMemoryLogStore() {
        this.capacity = 1000;
        this.buffer = new ar.m_2();
    }

    @Override
    public ArrayList getEntries() {
        final ErrorCode minimumLevel = ErrorCode.Verbose;
        final Iterable entries = (Iterable) this.buffer;
        final ArrayList filtered = new ArrayList();
        for (final Object element : entries) {
            final LogEntry entry = (LogEntry) element;
            final boolean matches = entry.weight.compareTo(minimumLevel) >= 0;
            if (matches) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    @Override
    public void append(final LogEntry entry) {
        // With capacity 1000 and buffer.B at 1000, the first entry is removed, so the size is
        // still 1000 after the append.
        if (this.buffer.B >= this.capacity) {
            this.buffer.removeFirst();
        }
        this.buffer.addLast(entry);
    }

    @Override
    public mu.f_2 openDynamicLog(final ErrorCode minimumLevel, final String tag) {
        kq.d_2.H(minimumLevel, "minimumLevel");

        Instant.Companion.getClass();
        final LogEntry logEntry = new LogEntry(uu.f_2.a(0L),
                ErrorCode.Error,
                "N/A",
                null,
                "Dynamic logs not supported, use another LogStore");
        return new mu.i_2(1, dk.a_2.r0(logEntry));
    }

    @Override
    public void clear() {
        this.buffer.clear();
    }
}
