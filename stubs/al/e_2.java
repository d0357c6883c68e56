// Stands in for the HTTP client library's platform transport under its shrunk name: the served JDK transport,
// with requests for the cloud drive's host sent to the drive server setting (drive.url, else the loopback stand-in).
package al;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.TransportAccess;
import com.google.api.client.http.javanet.NetHttpTransport;
import java.io.IOException;

public final class e_2 extends HttpTransport {
    private static final String DRIVE_HOST = "https://www.googleapis.com/";

    private final NetHttpTransport delegate = new NetHttpTransport();

    /** The drive server's base URL, ending in a slash. */
    public static String driveUrl() {
        String url = System.getProperty("drive.url");
        if (url == null) {
            url = drive.DriveServer.shared().url();
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public boolean supportsMethod(String method) {
        return delegate.supportsMethod(method);
    }

    @Override
    protected LowLevelHttpRequest buildRequest(String method, String url) throws IOException {
        if (url.startsWith(DRIVE_HOST)) {
            url = driveUrl() + url.substring(DRIVE_HOST.length());
        }
        return TransportAccess.buildRequest(delegate, method, url);
    }
}
