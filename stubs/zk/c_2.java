// Stands in for the API client library's streamed upload content under its shrunk name: it is the served one.
package zk;

import com.google.api.client.http.AbstractInputStreamContent;

public abstract class c_2 extends AbstractInputStreamContent {
    protected c_2(String type) {
        super(type);
    }
}
