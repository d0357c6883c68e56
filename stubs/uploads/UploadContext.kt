// Stands in for the monitoring SDK's upload context: the client token and source an upload carries.
package uploads

class UploadContext(val clientToken: String, val source: String)
