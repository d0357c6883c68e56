// Stands in for the HTTP client's DNS interface under the crash reporter's package: the addresses of a host.
package com.bugsnag.android

import java.net.InetAddress

interface HostnameResolver {
    fun lookup(hostname: String): List<InetAddress>
}
