// Stands in for the API client library's file upload content under a renamed package: a file's bytes.
package zk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileContent extends c_2 {
    private final File file;

    public FileContent(String type, File file) {
        super(type);
        this.file = file;
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public boolean retrySupported() {
        return true;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new FileInputStream(file);
    }
}
