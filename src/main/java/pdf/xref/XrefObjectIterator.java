/*
 * Yields object numbers from the /Index pairs in order. Each pair becomes a half-open range from
 * start to start + count. next walks the current range and then jumps to the next one, and hasNext
 * stops once the cursor reaches the end of the final range.
 */
package pdf.xref;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the object numbers described by an xref stream's /Index array,
 * which holds pairs of a first object number and a count.
 */
public final class XrefObjectIterator implements Iterator {
    public final long[] rangeEnds;
    public long last;
    public final long[] rangeStarts;
    public long cursor;
    public long rangeEnd;
    public int rangeIndex;

    public XrefObjectIterator(ko.a_2 array) throws IOException {
        this.rangeIndex = 0;
        this.rangeEnd = 0;
        this.cursor = 0;
        this.last = 0;
        int rangeCount = array.size() / 2;
        // Fewer than two elements give zero pairs and are rejected.
        if (rangeCount == 0) {
            throw new IOException("Xref stream must have at least one pair of integers in /Index array");
        }
        this.rangeStarts = new long[rangeCount];
        this.rangeEnds = new long[rangeCount];

        Iterator i = array.iterator();
        int idx = 0;
        long rangeLength;
        long rangeStart;
        while (i.hasNext()) {
            ko.b_2 first = (ko.b_2) i.next();
            if (!(first instanceof ko.h_2)) {
                throw new IOException("Xref stream must have integer in /Index array");
            }
            rangeStart = ((ko.h_2) first).A;
            // An odd trailing element is still type-checked but then ignored, since rangeCount
            // counts only full pairs.
            if (!i.hasNext()) {
                break;
            }
            ko.b_2 second = (ko.b_2) i.next();
            if (!(second instanceof ko.h_2)) {
                throw new IOException("Xref stream must have integer in /Index array");
            }
            rangeLength = ((ko.h_2) second).A;
            this.rangeStarts[idx] = rangeStart;
            this.rangeEnds[idx] = rangeLength + rangeStart;
            idx++;
        }

        // For /Index [0 3 10 2], the starts are {0, 10} and the ends are {3, 12}. next returns 0,
        // 1, 2, 10 and 11, and hasNext is false once the cursor reaches 12.
        this.cursor = this.rangeStarts[0];
        this.rangeEnd = this.rangeEnds[0];
        // After the loop idx equals the number of pairs, so stepping back by one selects the last
        // range.
        idx--;
        this.last = this.rangeEnds[idx];
    }

    @Override
    public Long next() {
        if (this.cursor >= this.last) {
            throw new NoSuchElementException();
        }

        if (this.cursor < this.rangeEnd) {
            return this.cursor++;
        }

        // current range is used up, continue with the next one
        this.rangeIndex++;
        long start = this.rangeStarts[this.rangeIndex];
        long end = this.rangeEnds[this.rangeIndex];
        this.rangeEnd = end;
        this.cursor = start;
        // The range start is returned by this call, so the cursor moves past it.
        this.cursor++;
        return start;
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.last;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
