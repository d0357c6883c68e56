// Stands in for the HTTP client's prepared request: the builder it sends and the client that sends it.
package statement

import client.RequestClient
import request.RequestBuilder

class PreparedRequest(val builder: RequestBuilder, val client: RequestClient)
