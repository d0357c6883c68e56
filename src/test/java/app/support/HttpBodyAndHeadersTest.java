/*
 * Checks a streaming request body and a header map whose names ignore case. StreamRequestBody
 * takes an optional length and a producer, and writeTo copies what the producer gives into a
 * DataSink. A failure that is not an IOException comes out as HttpIoException with the original as
 * its cause. HeadersMap reads a flat HeaderList of alternating names and values.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import http.HeaderList;
import io.ktor.utils.io.r_2;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import sinks.DataSink;

public class HttpBodyAndHeadersTest {
    @Test
    public void theBodyWritesWhatTheProducerGivesOnEachWrite() throws Exception {
        // A null length makes contentLength report -1, the usual mark for an unknown length. The
        // output after two writes shows the producer is asked again on each write.
        StreamRequestBody body = new StreamRequestBody(null, () -> new r_2("hello".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.writeTo(new DataSink(out));
        body.writeTo(new DataSink(out));
        assertEquals("hellohello", out.toString());
        assertEquals(-1L, body.contentLength());
    }

    @Test
    public void failuresThatAreNotIoAreWrappedAsIo() {
        StreamRequestBody body = new StreamRequestBody(5L, () -> {
            throw new IllegalStateException("closed");
        });
        HttpIoException e = assertThrows(HttpIoException.class, () -> body.writeTo(new DataSink(new ByteArrayOutputStream())));
        assertEquals("closed", e.getCause().getMessage());
    }

    @Test
    public void headerNamesCompareWithoutCase() {
        // The pairs run name then value, so "Accept" and "accept" are one name holding a and b in
        // order.
        HeadersMap headers = new HeadersMap(new HeaderList("Accept", "a", "X-Id", "1", "accept", "b"));
        assertEquals("a", headers.get("ACCEPT"));
        assertEquals(Arrays.asList("a", "b"), headers.values("accept"));
        assertNull(headers.values("Cookie"));
        // names() keeps the first spelling seen, while forEach yields lowercased names with all of
        // each name's values.
        assertEquals(Arrays.asList("Accept", "X-Id"), new ArrayList<>(headers.names()));
        List<String> seen = new ArrayList<>();
        headers.forEach((name, values) -> seen.add(name + "=" + values));
        assertEquals(Arrays.asList("accept=[a, b]", "x-id=[1]"), seen);
    }
}
