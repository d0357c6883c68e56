/*
 * Holds one telemetry event as a value fixed at construction, with hwInfo and platformInfo as the
 * only optional parts. ADAPTER and unknownFields go to the wn.f_2 constructor. equals, hashCode
 * and toString each walk the fields in declaration order, and hashCode stores its result in B so
 * later calls reuse it.
 */
package app.telemetry.proto

class Event(
    val eventTime: String,
    val action: EventAction,
    val accountId: String,
    val appDeviceId: String,
    val appInstallationId: String,
    val keysetId: String,
    val sessionId: String,
    val hwInfo: HardwareInfo?,
    val platformInfo: PlatformInfo?,
    val country: String,
    val localeCurrency: String,
    val screenId: String,
    val fiatCurrencyPreference: String,
    val bitcoinDisplayPreference: String,
    val counterId: String,
    val counterCount: Int,
    unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Event) return false
        // a() is compared before any declared field, so two events with equal fields but different
        // a() results are unequal.
        if (a() != other.a()) return false
        if (eventTime != other.eventTime) return false
        if (action != other.action) return false
        if (accountId != other.accountId) return false
        if (appDeviceId != other.appDeviceId) return false
        if (appInstallationId != other.appInstallationId) return false
        if (keysetId != other.keysetId) return false
        if (sessionId != other.sessionId) return false
        // != on the nullable records counts two nulls as equal, and a null against a present
        // record as unequal.
        if (hwInfo != other.hwInfo) return false
        if (platformInfo != other.platformInfo) return false
        if (country != other.country) return false
        if (localeCurrency != other.localeCurrency) return false
        if (screenId != other.screenId) return false
        if (fiatCurrencyPreference != other.fiatCurrencyPreference) return false
        if (bitcoinDisplayPreference != other.bitcoinDisplayPreference) return false
        if (counterId != other.counterId) return false
        if (counterCount != other.counterCount) return false
        return true
    }

    override fun hashCode(): Int {
        // B is 0 until a hash is stored, so a hash that itself comes out as 0 is recomputed on
        // every call.
        var result = B
        if (result == 0) {
            result = a().hashCode()
            // The running value is multiplied by 37 before each field's hash is added, so the
            // order of the fields changes the result.
            result = result * 37 + eventTime.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + accountId.hashCode()
            result = result * 37 + appDeviceId.hashCode()
            result = result * 37 + appInstallationId.hashCode()
            result = result * 37 + keysetId.hashCode()
            result = result * 37 + sessionId.hashCode()
            // A missing record adds 0.
            result = result * 37 + (hwInfo?.hashCode() ?: 0)
            result = result * 37 + (platformInfo?.hashCode() ?: 0)
            result = result * 37 + country.hashCode()
            result = result * 37 + localeCurrency.hashCode()
            result = result * 37 + screenId.hashCode()
            result = result * 37 + fiatCurrencyPreference.hashCode()
            result = result * 37 + bitcoinDisplayPreference.hashCode()
            result = result * 37 + counterId.hashCode()
            // Int.hashCode() is the value itself, so a counterCount of 5 adds exactly 5 in this
            // last step.
            result = result * 37 + counterCount.hashCode()
            B = result
        }
        return result
    }

    override fun toString(): String =
        mutableListOf<String>().apply {
            add("event_time=" + xy.i_2.s2(eventTime))
            add("action=$action")
            add("account_id=" + xy.i_2.s2(accountId))
            add("app_device_id=" + xy.i_2.s2(appDeviceId))
            add("app_installation_id=" + xy.i_2.s2(appInstallationId))
            add("keyset_id=" + xy.i_2.s2(keysetId))
            add("session_id=" + xy.i_2.s2(sessionId))
            // Only these two records are left out when null; every other field always prints, so
            // an event without them goes from session_id straight to country.
            hwInfo?.let { add("hw_info=$it") }
            platformInfo?.let { add("platform_info=$it") }
            add("country=" + xy.i_2.s2(country))
            add("locale_currency=" + xy.i_2.s2(localeCurrency))
            add("screen_id=" + xy.i_2.s2(screenId))
            add("fiat_currency_preference=" + xy.i_2.s2(fiatCurrencyPreference))
            add("bitcoin_display_preference=" + xy.i_2.s2(bitcoinDisplayPreference))
            add("counter_id=" + xy.i_2.s2(counterId))
            add("counter_count=$counterCount")
        }.joinToString(prefix = "Event{", separator = ", ", postfix = "}")

    /**
     * ADAPTER is built once and is the adapter that every Event passes to its superclass.
     */
    companion object {
        @JvmField
        val ADAPTER: EventAdapter = EventAdapter(Event::class)
    }
}
