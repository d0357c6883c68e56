// Stands in for the wallet library's Electrum client: one connection to a tcp://host:port server, over which it
// sends the Electrum protocol's JSON-RPC calls, one line each; a failure is the library's Electrum error.
package org.pelrador

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI

internal class ElectrumClient(url: String, timeoutSeconds: Int?) {
    private val socket = Socket()
    private val reader: BufferedReader
    private val writer: OutputStreamWriter
    private var nextId = 0

    init {
        val uri = try {
            URI(url)
        } catch (e: Exception) {
            throw BdkException.Electrum("invalid server url $url")
        }
        if (uri.scheme != "tcp" || uri.host == null || uri.port < 0) throw BdkException.Electrum("unsupported server url $url")
        val timeout = (timeoutSeconds ?: 0) * 1000
        try {
            socket.connect(InetSocketAddress(uri.host, uri.port), timeout)
            socket.soTimeout = timeout
        } catch (e: IOException) {
            throw BdkException.Electrum("cannot reach $url: ${e.message}")
        }
        reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
        writer = OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8)
    }

    /** Sends one call and gives its result; the server's error is thrown. */
    @Synchronized
    fun call(method: String, vararg params: Any): JsonElement {
        val request = JsonObject().apply {
            addProperty("jsonrpc", "2.0")
            addProperty("id", ++nextId)
            addProperty("method", method)
            add("params", JsonArray().also { array -> params.forEach { if (it is Number) array.add(it) else array.add(it.toString()) } })
        }
        val response = try {
            writer.write("$request\n")
            writer.flush()
            JsonParser.parseString(reader.readLine() ?: throw IOException("connection closed")).asJsonObject
        } catch (e: IOException) {
            throw BdkException.Electrum("$method failed: ${e.message}")
        }
        response.get("error")?.takeIf { !it.isJsonNull }?.let {
            throw BdkException.Electrum(if (it.isJsonObject) it.asJsonObject.get("message").asString else it.toString())
        }
        return response.get("result")
    }
}
