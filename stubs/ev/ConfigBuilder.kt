// Stands in for the HTTP client's engine config builder: the flags a client is made with.
package ev

class ConfigBuilder {
    var redirects = true
    var cacheEnabled = true
    var strictRetry = false
}
