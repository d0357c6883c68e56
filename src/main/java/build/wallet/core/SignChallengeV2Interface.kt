package build.wallet.core

/**
 * Each next call advances one exchange and yields a SignatureContextState.
 */
public interface SignChallengeV2Interface {
    fun next(response: List<kotlin.UByte>): SignatureContextState
}
