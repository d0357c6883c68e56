/*
 * Tests the FFI converters that move records, enums, variants, library objects and callbacks
 * across the native boundary in byte buffers. roundTrip writes a value into a buffer of exactly
 * the converter's allocationSize, reads it back and requires the buffer to be fully consumed, so
 * size, write order and read order must agree. Library objects travel as their native pointers,
 * which the tests compare through address. The callback test lowers a Progress handler to a handle
 * and registers the interface with the library. It then drives the registered callback by method
 * index.
 */
package org.pelrador

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FfiConvertersTest {
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value))
        converter.write(value, buf)
        // flip moves the limit to the written end and the position to 0, so read starts at the
        // first byte.
        buf.flip()
        return converter.read(buf).also { assertEquals(0, buf.remaining()) }
    }

    /**
     * Gives the raw native address the object wraps, for example 42 for Script(Pointer(42)).
     */
    private fun address(obj: FFIObject) = obj.callWithPointer { Pointer.nativeValue(it) }

    @Test
    fun writesAndReadsBackEachRecordInFieldOrder() {
        val script = Script(Pointer(42))
        val utxo = LocalUtxo(OutPoint("ab12", 3u), TxOut(5000uL, script), KeychainKind.INTERNAL, true)
        val back = roundTrip(FfiConverterTypeLocalUtxo, utxo)
        // The record is compared with its txout taken from the result, so every other field must
        // match. The txout is then checked by value and by pointer address.
        assertEquals(utxo.copy(txout = back.txout), back)
        assertEquals(5000uL, back.txout.value)
        assertEquals(42L, address(back.txout.scriptPubkey))
        val config = RpcConfig("http://127.0.0.1:18443", Auth.UserPass("u", "p"), Network.SIGNET, "w", RpcSyncParams(1uL, 2uL, true, 3uL))
        assertEquals(config, roundTrip(FfiConverterTypeRpcConfig, config))
        // With syncParams null, the optional field must round-trip as absent.
        assertEquals(config.copy(syncParams = null), roundTrip(FfiConverterTypeRpcConfig, config.copy(syncParams = null)))
        val witness = Payload.WitnessProgram(WitnessVersion.V1, listOf(1u, 255u))
        assertEquals(witness, roundTrip(FfiConverterTypePayload, witness))
        assertEquals(Payload.ScriptHash("cd"), roundTrip(FfiConverterTypePayload, Payload.ScriptHash("cd")))
    }

    @Test
    fun passesLibraryObjectsAsTheirPointers() {
        assertEquals(7L, address(roundTrip(FfiConverterTypeMnemonic, Mnemonic(Pointer(7)))))
        assertEquals(8L, address(roundTrip(FfiConverterTypePartiallySignedTransaction, PartiallySignedTransaction(Pointer(8)))))
        assertEquals(9L, address(FfiConverterTypeScript.lift(FfiConverterTypeScript.lower(Script(Pointer(9))))))
    }

    @Test
    fun rejectsAnUnknownEnumValueOrVariant() {
        // An int of 0 is not a Network the reader accepts, and 4 is not a Payload variant it
        // accepts, so both reads throw.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeNetwork.read(ByteBuffer.allocate(4).putInt(0).flip()) }
        assertThrows(RuntimeException::class.java) { FfiConverterTypePayload.read(ByteBuffer.allocate(4).putInt(4).flip()) }
    }

    @Test
    fun registersTheProgressCallbackThatTheLibraryReportsThrough() {
        val updates = mutableListOf<Pair<Float, String?>>()
        val handle = FfiConverterTypeProgress.lower(object : Progress {
            override fun update(progress: Float, message: String?) {
                updates += progress to message
            }
        })
        // Registration hands the library the callback that dispatches calls on the handle.
        FfiConverterTypeProgress.register(_UniFFILib.INSTANCE)

        // The library calls update(50, "half") on the handle it was given.
        val message = "half".toByteArray()
        // The arguments follow the callback's layout: a 4-byte float, 1 byte marking the string as
        // present, a 4-byte length and the 4 UTF-8 bytes, 13 bytes in all.
        val bytes = ByteBuffer.allocate(9).putFloat(50f).put(1).putInt(message.size).array() + message
        // The buffer is allocated by the library and filled with the argument bytes.
        val call = _UniFFILib.INSTANCE.ffi_bdk_84_rustbuffer_alloc(bytes.size, RustCallStatus()).also { it.data!!.write(0, bytes, 0, bytes.size) }
        // Method index 1 reaches update, and 0 is returned on success.
        assertEquals(0, _UniFFILib.INSTANCE.callbacks["Progress"]!!.invoke(handle, 1, call, RustBuffer()))
        assertEquals(listOf(50f to "half"), updates)
        // Index 9 is not a method the callback handles, so it returns -1.
        assertEquals(-1, _UniFFILib.INSTANCE.callbacks["Progress"]!!.invoke(handle, 9, call, RustBuffer()))
    }
}
