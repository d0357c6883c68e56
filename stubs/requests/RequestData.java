// Stands in for the HTTP client's data of one request.
package requests;

public class RequestData {
}
