/*
 * Converts Kotlin values to and from the byte layout that the core library shares through its
 * buffers. Each converter pairs read and write on a ByteBuffer with allocationSize, which sizes
 * the space for what write puts; lift and lower move a whole value into or out of the library's
 * form. Composite converters call their field converters in a fixed order, and read follows the
 * same order as write. Generic classes for optionals, enums, command states and errors become
 * concrete objects that pass in the inner converters, constants and constructors.
 */
package build.wallet.core

import java.nio.ByteBuffer

/**
 * Any non-zero byte lifts to true, so 2 reads as true; lowering only ever writes 1 or 0.
 */
public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte) = value.toInt() != 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun allocationSize(value: Boolean) = 1
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

/**
 * Ints cross unchanged and take four bytes in a buffer.
 */
public object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int) = value
    override fun read(buf: ByteBuffer) = buf.getInt()
    override fun lower(value: Int) = value
    override fun allocationSize(value: Int) = 4
    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

/**
 * Unsigned values travel in a signed short by bit pattern: 65535 lowers to -1 and lifts back to
 * 65535.
 */
public object FfiConverterUShort : FfiConverter<UShort, Short> {
    override fun lift(value: Short) = value.toUShort()
    override fun read(buf: ByteBuffer) = lift(buf.getShort())
    override fun lower(value: UShort) = value.toShort()
    override fun allocationSize(value: UShort) = 2
    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}

public object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    /**
     * A byte array is a four-byte length followed by its bytes, so three bytes take 4 + 3 = 7.
     * Read allocates the array from the length it finds.
     */
    override fun read(buf: ByteBuffer): ByteArray = ByteArray(buf.getInt()).also { buf.get(it) }
    override fun allocationSize(value: ByteArray) = 4 + value.size
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

/**
 * An optional value is one flag byte, 0 for null or 1 followed by the value.
 */
public open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Flag 0 means null; any other flag byte is followed by the inner value.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)
    /**
     * Null takes 1 byte; a present value whose inner size is 8 takes 9.
     */
    override fun allocationSize(value: T?) = if (value == null) 1 else 1 + inner.allocationSize(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

/**
 * Each object fixes the inner converter for one optional type; the public key form travels as a
 * string.
 */
public object FfiConverterOptionalULong : FfiConverterOptional<ULong>(FfiConverterULong)
public object FfiConverterOptionalUInt : FfiConverterOptional<UInt>(FfiConverterUInt)
public object FfiConverterOptionalTypePublicKey : FfiConverterOptional<String>(FfiConverterString)
public object FfiConverterOptionalTypePublicKeyHandle : FfiConverterOptional<PublicKeyHandle>(FfiConverterTypePublicKeyHandle)

public object FfiConverterSequenceTypeDescriptorPublicKey : FfiConverterRustBuffer<List<String>> {
    /**
     * A list is a four-byte count followed by each string in order, and read builds a list of
     * exactly that count.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterString.read(buf) }
    override fun allocationSize(value: List<String>) = 4 + value.sumOf { FfiConverterString.allocationSize(it) }
    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}

/**
 * An enum is its 1-based position as one Int.
 */
public open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    /**
     * The stored tag is the position plus one, so 0, or a tag past the last constant, falls
     * outside the array and is rethrown as a RuntimeException.
     */
    override fun read(buf: ByteBuffer) = try {
        values[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
    override fun allocationSize(value: E) = 4
    override fun write(value: E, buf: ByteBuffer) {
        // For EllipticCurve, SECP256K1 writes 1 and P256 writes 2; reordering an enum's constants
        // changes the values it maps to.
        buf.putInt(value.ordinal + 1)
    }
}

public object FfiConverterTypeKeyEncoding : FfiConverterEnum<KeyEncoding>(KeyEncoding.values())
public object FfiConverterTypeEllipticCurve : FfiConverterEnum<EllipticCurve>(EllipticCurve.values())
public object FfiConverterTypeCertType : FfiConverterEnum<CertType>(CertType.values())

public object FfiConverterTypePublicKeyHandle : FfiConverterRustBuffer<PublicKeyHandle> {
    /**
     * Metadata comes first and the key bytes after, the same order that write uses.
     */
    override fun read(buf: ByteBuffer) =
        PublicKeyHandle(FfiConverterTypePublicKeyMetadata.read(buf), FfiConverterSequenceUByte.read(buf))
    override fun allocationSize(value: PublicKeyHandle) =
        FfiConverterTypePublicKeyMetadata.allocationSize(value.details) + FfiConverterSequenceUByte.allocationSize(value.material)
    override fun write(value: PublicKeyHandle, buf: ByteBuffer) {
        FfiConverterTypePublicKeyMetadata.write(value.details, buf)
        FfiConverterSequenceUByte.write(value.material, buf)
    }
}

public object FfiConverterTypeDeviceInfo : FfiConverterRustBuffer<DeviceInfo> {
    override fun read(buf: ByteBuffer) = DeviceInfo(
        FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf),
        FfiConverterString.read(buf), FfiConverterTypeFirmwareSlot.read(buf), FfiConverterTypeSecureBootConfig.read(buf),
    )
    /**
     * The four strings are sized by the string converter; the firmware slot and secure boot config
     * are counted together as 8 bytes.
     */
    override fun allocationSize(value: DeviceInfo) =
        listOf(value.version, value.serial, value.swType, value.hwRevision).sumOf { FfiConverterString.allocationSize(it) } + 8
    override fun write(value: DeviceInfo, buf: ByteBuffer) {
        // Strings go out as version, serial, swType, hwRevision, the order in which read passes
        // them to the constructor.
        listOf(value.version, value.serial, value.swType, value.hwRevision).forEach { FfiConverterString.write(it, buf) }
        FfiConverterTypeFirmwareSlot.write(value.activeSlot, buf)
        FfiConverterTypeSecureBootConfig.write(value.secureBootConfig, buf)
    }
}

public object FfiConverterTypeDeviceIdentifiers : FfiConverterRustBuffer<DeviceIdentifiers> {
    override fun read(buf: ByteBuffer) = DeviceIdentifiers(FfiConverterString.read(buf), FfiConverterString.read(buf))
    override fun allocationSize(value: DeviceIdentifiers) =
        FfiConverterString.allocationSize(value.model) + FfiConverterString.allocationSize(value.serial)
    override fun write(value: DeviceIdentifiers, buf: ByteBuffer) {
        FfiConverterString.write(value.model, buf)
        FfiConverterString.write(value.serial, buf)
    }
}

public object FfiConverterTypeCoredumpFragment : FfiConverterRustBuffer<CoredumpFragment> {
    override fun read(buf: ByteBuffer) =
        CoredumpFragment(FfiConverterSequenceUByte.read(buf), FfiConverterInt.read(buf), FfiConverterBoolean.read(buf))
    /**
     * The four-byte offset and the one-byte complete flag add 5 to the size of the data bytes.
     */
    override fun allocationSize(value: CoredumpFragment) = FfiConverterSequenceUByte.allocationSize(value.data) + 5
    override fun write(value: CoredumpFragment, buf: ByteBuffer) {
        FfiConverterSequenceUByte.write(value.data, buf)
        FfiConverterInt.write(value.offset, buf)
        FfiConverterBoolean.write(value.complete, buf)
    }
}

/**
 * A command state is tag 1 with the bytes to send, or tag 2 with the command's result.
 */
public open class FfiConverterState<S : Any, T>(
    private val result: FfiConverter<T, *>,
    private val makeData: (List<UByte>) -> S,
    private val makeResult: (T) -> S,
    private val dataOf: (S) -> List<UByte>?,
    private val resultOf: (S) -> T,
) : FfiConverterRustBuffer<S> {
    /**
     * Tag 1 reads the bytes to send into the data case; tag 2 reads the answer with the result
     * converter; any other tag throws.
     */
    override fun read(buf: ByteBuffer): S = when (buf.getInt()) {
        1 -> makeData(FfiConverterSequenceUByte.read(buf))
        2 -> makeResult(result.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
    /**
     * dataOf gives bytes only for the data case, so the result case falls through to resultOf and
     * is sized by the result converter; both cases add four bytes for the tag.
     */
    override fun allocationSize(value: S) =
        4 + (dataOf(value)?.let { FfiConverterSequenceUByte.allocationSize(it) } ?: result.allocationSize(resultOf(value)))
    override fun write(value: S, buf: ByteBuffer) {
        // Write chooses its tag by the same dataOf test, so sizing and writing agree on the
        // branch.
        val data = dataOf(value)
        if (data != null) {
            buf.putInt(1)
            FfiConverterSequenceUByte.write(data, buf)
        } else {
            buf.putInt(2)
            result.write(resultOf(value), buf)
        }
    }
}

/**
 * dataOf uses a safe cast and yields null for Result; resultOf casts unconditionally and is
 * reached only after dataOf gave null.
 */
public object FfiConverterTypeDescriptorPublicKeyState : FfiConverterState<DescriptorPublicKeyState, String>(
    FfiConverterString, { DescriptorPublicKeyState.Data(it) }, { DescriptorPublicKeyState.Result(it) },
    { (it as? DescriptorPublicKeyState.Data)?.response }, { (it as DescriptorPublicKeyState.Result).value },
)

public object FfiConverterTypePartiallySignedTransactionState : FfiConverterState<PartiallySignedTransactionState, String>(
    FfiConverterString, { PartiallySignedTransactionState.Data(it) }, { PartiallySignedTransactionState.Result(it) },
    { (it as? PartiallySignedTransactionState.Data)?.response }, { (it as PartiallySignedTransactionState.Result).value },
)

public object FfiConverterTypeDeviceInfoState : FfiConverterState<DeviceInfoState, DeviceInfo>(
    FfiConverterTypeDeviceInfo, { DeviceInfoState.Data(it) }, { DeviceInfoState.Result(it) },
    { (it as? DeviceInfoState.Data)?.response }, { (it as DeviceInfoState.Result).value },
)

public object FfiConverterTypeDeviceIdentifiersState : FfiConverterState<DeviceIdentifiersState, DeviceIdentifiers>(
    FfiConverterTypeDeviceIdentifiers, { DeviceIdentifiersState.Data(it) }, { DeviceIdentifiersState.Result(it) },
    { (it as? DeviceIdentifiersState.Data)?.response }, { (it as DeviceIdentifiersState.Result).value },
)

public object FfiConverterTypeCoredumpFragmentState : FfiConverterState<CoredumpFragmentState, CoredumpFragment>(
    FfiConverterTypeCoredumpFragment, { CoredumpFragmentState.Data(it) }, { CoredumpFragmentState.Result(it) },
    { (it as? CoredumpFragmentState.Data)?.response }, { (it as CoredumpFragmentState.Result).value },
)

/**
 * An error is its 1-based variant tag followed by its message.
 */
public open class FfiConverterError<E : Exception>(private val variants: List<(String) -> E>) : FfiConverterRustBuffer<E> {
    // The tag picks a constructor from variants by position, 1 for the first, and the message
    // string that follows becomes the exception's message.
    override fun read(buf: ByteBuffer): E {
        val tag = buf.getInt()
        // A tag of 0, or one above the number of variants, is rejected before the list is indexed.
        if (tag !in 1..variants.size) throw RuntimeException("invalid error enum value, something is very wrong!!")
        return variants[tag - 1](FfiConverterString.read(buf))
    }
    override fun allocationSize(value: E) = 4
    override fun write(value: E, buf: ByteBuffer) {
        // The tag is found by building each variant with an empty message and comparing its class
        // with the value's. Only the tag is written, the four bytes that allocationSize counts; a
        // class that matches no variant gives 0.
        buf.putInt(variants.indexOfFirst { it("").javaClass == value.javaClass } + 1)
    }
}

/**
 * List order fixes the tags: GeneralCommandException is 1 and Unauthenticated is 2.
 */
public object FfiConverterTypeCommandError : FfiConverterError<CommandException>(
    listOf(CommandException::GeneralCommandException, CommandException::Unauthenticated),
)

/**
 * InvalidKey is 1, EncryptException 2 and DecryptException 3.
 */
public object FfiConverterTypeChaCha20Poly1305Error : FfiConverterError<ChaCha20Poly1305Exception>(
    listOf(ChaCha20Poly1305Exception::InvalidKey, ChaCha20Poly1305Exception::EncryptException, ChaCha20Poly1305Exception::DecryptException),
)

/**
 * With a single variant, only tag 1 reads.
 */
public object FfiConverterTypeHkdfError : FfiConverterError<HkdfException>(listOf(HkdfException::ExpandException))

/**
 * InvalidInvoiceFormat is 1 and InvalidPaymentHash is 2.
 */
public object FfiConverterTypeInvoiceError : FfiConverterError<InvoiceException>(
    listOf(InvoiceException::InvalidInvoiceFormat, InvoiceException::InvalidPaymentHash),
)
