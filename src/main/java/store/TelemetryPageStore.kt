package store

import app.cct.BackendRequest
import app.cct.RequestEncoder
import app.cct.TransportBackend
import app.core.DispatchAdapter
import app.device.EventItem
import app.paging.DataSource
import app.telemetry.proto.EventBundle
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends queued telemetry events ([EventItem]s) to the backend at [baseUrl]: each batch goes to its
 * telemetry route as one [EventBundle], in the bundle's JSON form, through the transport's
 * sendRequest. Items it is given are taken into [queue].
 */
class TelemetryPageStore(private val queue: DataSource, baseUrl: String) : RoomPageStore {
  private val url = URL("$baseUrl/api/telemetry/events")

  /** The messages' own fields by their names; what every message keeps (adapter, unknown fields, hash) is left out. */
  private val json = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
    override fun shouldSkipField(field: FieldAttributes) = field.declaringClass == wn.f_2::class.java

    override fun shouldSkipClass(type: Class<*>) = false
  }).create()

  private val transport = DispatchAdapter(0, TransportBackend(30_000, RequestEncoder { body, writer ->
    json.toJson(body, writer)
    writer.flush()
  }))

  override suspend fun loadPages(items: List<Any>): Result<Unit, Throwable> =
    coroutineBinding { items.forEach { queue.handleItem(it).bind() } }

  override suspend fun run(items: List<Any?>): zi.d_2 = withContext(Dispatchers.IO) {
    val bundle = EventBundle(items.map { (it as EventItem).event }, rv.m_2(ByteArray(0)))
    try {
      val response = transport.sendRequest(BackendRequest(url, bundle, null))
      if (response.code == 200) zi.c_2(Unit) else zi.b_2(IOException("The backend answered ${response.code}"))
    } catch (e: IOException) {
      zi.b_2(e)
    }
  }
}
