package build.wallet.bitcoin.fees

/** Makes the fee estimate HTTP client: its engine settings come from [configSource]. */
class FeeHttpClientProvider(val configSource: Any)

/** The fee client's own defaults: a response that is not a success is an error. */
class FeeClientSetup(val provider: FeeHttpClientProvider) : (io.ktor.client.HttpClientConfig<*>) -> Unit {
  override fun invoke(config: io.ktor.client.HttpClientConfig<*>) {
    config.expectSuccess = true
  }
}
