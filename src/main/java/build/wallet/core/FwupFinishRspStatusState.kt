/*
 * A finish step yields bytes (Data) or a final status (Result).
 */
package build.wallet.core

sealed class FwupFinishRspStatusState {
    data class Data(val `response`: List<UByte>) : FwupFinishRspStatusState()
    data class Result(val `value`: FwupFinishRspStatus) : FwupFinishRspStatusState()
}
