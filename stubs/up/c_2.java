// Stands in for the HTTP client's response under its shrunk name: g() gives the status, body the text. responses.ApiResponse is it.
package up;

public class c_2 {
    private final wp.v_2 status;
    public final String body;

    public c_2(int status, String body) {
        this.status = new wp.v_2(status);
        this.body = body;
    }

    public wp.v_2 g() {
        return status;
    }

    public String toString() {
        return "HttpResponse[" + status + "]";
    }
}
