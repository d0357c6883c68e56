// Stands in for the HTTP client's response: status code and body text; it is the response up.c_2.
package responses;

public final class ApiResponse extends up.c_2 {
    public final int status;

    public ApiResponse(int status, String body) {
        super(status, body);
        this.status = status;
    }

    public boolean isSuccess() {
        return status >= 200 && status < 300;
    }
}
