/*
 * Wraps a single untyped delegate chosen by whichever constructor ran. Every other method casts
 * that delegate to the one type it works on, so a call that does not match how the adapter was
 * built fails with ClassCastException. The targets are unrelated: an output object written field
 * by field, mutable options, a keyset builder, a byte buffer, a Parcel, a set of lens-facing
 * values, menu and session holders, and insets controllers picked by SDK level. The keyset methods
 * synchronize on this adapter so that picking an id and inserting the key happen together. A few
 * interface methods read only their argument and ignore the delegate.
 */
package app.bridge;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;

import androidx.datastore.preferences.protobuf.a0_2;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.e1_2;
import androidx.datastore.preferences.protobuf.h_2;
import androidx.datastore.preferences.protobuf.n_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.auth.j_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;

import app.camera.ConfigOptions;
import app.camera.ConfigSnapshot;
import app.camera.IntHolder;
import app.camera.MutableOptions;
import app.camera.OptionKey;
import app.options.OptionKeys;
import app.result.ResultKt;
import app.usecase.ConfigSnapshotImpl;
import app.usecase.ConfigTarget;
import collection.CompactMap;
import concurrent.Completer;
import concurrent.FutureChain;
import crypto.KeyFactory;
import crypto.KeysetHandle;
import crypto.proto.KeyFormat;
import crypto.proto.KeyTemplate;
import crypto.proto.Keyset;
import crypto.proto.KeysetBuilder;
import crypto.proto.KeysetKey;
import crypto.proto.OutputPrefixType;
import crypto.util.IdGenerator;
import events.EventListener;
import fonts.EntryState;
import futures.ChainedFuture;
import futures.FutureLink;
import geometry.PackedColor;
import geometry.PackedColorType;
import android.os.Handler;
import insets.InsetsControllerApi20;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import layout.Measurable;
import services.ServiceLocator;
import services.SharedService;
import session.CaptureSession;
import session.SessionRegistry;
import styles.ResultConsumer;
import support.Assertions;
import ui.menu.MenuBuilder;
import ui.menu.MultiTypeHolder;
import ui.menu.SubMenuBuilder;
import util.Checks;

public class DelegatingAdapter implements MenuPresenter, EntryStateReader, FutureLink, FutureChain, ConfigProvider, ResultConsumer, EventListener {
    /**
     * Set once by a constructor and then reinterpreted by each method through a cast. Nothing
     * checks its runtime type, so the constructor used decides which methods work.
     */
    public Object delegate;

    public DelegatingAdapter(SignInHubActivity signInHubActivity) {
        this.delegate = signInHubActivity;
    }

    /**
     * Stores any object as-is. The keyset builder, chained future, session, loader, menu holder
     * and receiver that later methods cast to have no dedicated constructor, so this is the only
     * shown route for them.
     */
    public DelegatingAdapter(Object obj) {
        initWith(obj);
    }

    public DelegatingAdapter(int i) {
        initByType(i);
    }

    /**
     * A second argument of 27 stores the context's AccountManager. Any other value stores whatever
     * ResultKt.fromContext returns.
     */
    public DelegatingAdapter(Context context, int i) {
        if (i != 27) {
            this.delegate = ResultKt.fromContext(context);
        } else {
            this.delegate = AccountManager.get(context);
        }
    }

    public DelegatingAdapter(Activity activity, GestureDetector.OnGestureListener onGestureListener) {
        this.delegate = new MultiTypeHolder(activity, onGestureListener);
    }

    public DelegatingAdapter(AccountManager accountManager) {
        this.delegate = accountManager;
    }

    /**
     * Rejects null before storing anything, then links both ways: the output's c field points back
     * to this adapter, and writeGroup later passes output.c to the schema.
     */
    public DelegatingAdapter(n_2 output) {
        Charset charset = a0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        output.c = this;
    }

    public DelegatingAdapter(MutableOptions mutableOptions) {
        initOptions(mutableOptions);
    }

    /**
     * Picks the controller by SDK level: 30 and up gets the Api30 variant, 26 to 29 the Api26 one,
     * and anything lower the Api20 one. On SDK 28, for example, the Api26 controller is stored.
     */
    public DelegatingAdapter(View view, Window window) {
        Object controller;
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window);
        } else {
            controller = Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerApi20(window);
        }
        this.delegate = controller;
    }

    /**
     * Sets big-endian order on the caller's buffer itself, so readUnsignedInt takes the most
     * significant byte first and the buffer keeps that order afterwards.
     */
    public DelegatingAdapter(ByteBuffer byteBuffer) {
        this.delegate = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    private void initWith(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Maps a type code to a fresh delegate. Code 6 gives an empty LinkedHashSet for addLensFacing,
     * 10 new options run through initOptions, 21 an async main-looper Handler, 24 null, 12 a
     * Parcel from Parcel.obtain, 13 a Measurable with argument 0 on SDK 28+ or 1 below, and any
     * other code the SharedService from ServiceLocator.
     */
    private void initByType(int i) {
        if (i != 6) {
            if (i != 10) {
                if (i != 21) {
                    if (i != 24) {
                        if (i != 12) {
                            if (i != 13) {
                                SharedService sharedService = (SharedService) ServiceLocator.get(SharedService.class);
                                initWith(sharedService);
                                return;
                            } else if (Build.VERSION.SDK_INT >= 28) {
                                this.delegate = new Measurable(0);
                                return;
                            } else {
                                this.delegate = new Measurable(1);
                                return;
                            }
                        }
                        Parcel obtain = Parcel.obtain();
                        Checks.checkNotNullValue(obtain, "obtain()");
                        this.delegate = obtain;
                        return;
                    }
                    this.delegate = null;
                    return;
                }
                this.delegate = Handler.createAsync(Looper.getMainLooper());
                return;
            }
            initOptions(MutableOptions.create());
            return;
        }
        this.delegate = new LinkedHashSet();
    }

    /**
     * Stores the options and makes their target entries consistent. A missing target class is
     * filled with ConfigTarget, while a different class aborts with IllegalArgumentException. A
     * missing name gets a generated one.
     */
    private void initOptions(MutableOptions mutableOptions) {
        Object obj;
        this.delegate = mutableOptions;
        OptionKey targetClassKey = OptionKeys.TARGET_CLASS;
        // An IllegalArgumentException from retrieve is treated the same as an unset value.
        try {
            obj = mutableOptions.retrieve(targetClassKey);
        } catch (IllegalArgumentException unused) {
            obj = null;
        }
        Class<ConfigTarget> cls = (Class) obj;
        Class<ConfigTarget> cls2 = ConfigTarget.class;
        if (cls != null && !cls.equals(cls2)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((MutableOptions) this.delegate).insertOptional(OptionKeys.TARGET_CLASS, cls2);
        ConfigOptions mutableOptions2 = (MutableOptions) this.delegate;
        OptionKey targetNameKey = OptionKeys.TARGET_NAME;
        Object obj2 = null;
        try {
            obj2 = mutableOptions2.retrieve(targetNameKey);
        } catch (IllegalArgumentException unused2) {
        }
        if (obj2 == null) {
            // The name is the canonical class name, a hyphen and a random UUID, so two unnamed
            // targets get different names.
            String str2 = cls2.getCanonicalName() + "-" + UUID.randomUUID();
            ((MutableOptions) this.delegate).insertOptional(OptionKeys.TARGET_NAME, str2);
        }
    }

    @Override
    public final String describeFuture(Completer completer) {
        // The completer can be attached only once. A second call fails the assertion and leaves
        // the first completer stored. The returned string is only a label built from the chained
        // future.
        Assertions.require("The result can only set once!", ((ChainedFuture) this.delegate).completer == null);
        ((ChainedFuture) this.delegate).completer = completer;
        return "FutureChain[" + ((ChainedFuture) this.delegate) + "]";
    }

    /**
     * Cancels the session and reports it finished to its registry. Only then does it remove the
     * session from the registry's closing set, holding the registry's lock so the change is
     * serialized with other code using that lock.
     */
    @Override
    public final void onFailure(Throwable th) {
        ((CaptureSession) this.delegate).cancel();
        CaptureSession session = (CaptureSession) this.delegate;
        SessionRegistry registry = session.registry;
        registry.onSessionFinished(session);
        synchronized (registry.lock) {
            registry.closingSessions.remove(session);
        }
    }

    @Override
    public final void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((n_2) this.delegate).O(i, i2);
    }

    /**
     * Zigzag-maps the signed value before the unsigned write, so 0→0, -1→1, 1→2 and -2→3. The
     * arithmetic shift spreads the sign bit over all 32 bits before the XOR.
     */
    public final void writeSInt32(int i, int i2) throws IOException {
        ((n_2) this.delegate).V(i, (i2 >> 31) ^ (i2 << 1));
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        ((n_2) this.delegate).K(i, i2);
    }

    public final void writeInt64(int i, long j) throws IOException {
        ((n_2) this.delegate).X(i, j);
    }

    /**
     * Same zigzag mapping on 64 bits. For -3: the shift by 63 gives all ones and the shift left
     * gives -6, and XORing them gives 5.
     */
    public final void writeSInt64(int i, long j) throws IOException {
        ((n_2) this.delegate).X(i, (j >> 63) ^ (j << 1));
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        ((n_2) this.delegate).M(i, j);
    }

    /**
     * Floats and doubles go out as their raw IEEE 754 bit patterns, keeping NaN payloads, through
     * the same calls as the fixed 32- and 64-bit writers.
     */
    public final void writeFloat(int i, float f) throws IOException {
        n_2 output = (n_2) this.delegate;
        output.K(i, Float.floatToRawIntBits(f));
    }

    /**
     * Unlike the other writers, this one takes the value before the field number.
     */
    public final void writeDouble(double d, int i) throws IOException {
        n_2 output = (n_2) this.delegate;
        output.M(i, Double.doubleToRawLongBits(d));
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((n_2) this.delegate).V(i, i2);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((n_2) this.delegate).K(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((n_2) this.delegate).X(i, j);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        ((n_2) this.delegate).M(i, j);
    }

    public final void writeEnum(int i, int i2) throws IOException {
        ((n_2) this.delegate).O(i, i2);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((n_2) this.delegate).G(i, z);
    }

    public final void writeBytes(int i, h_2 bytes) throws IOException {
        ((n_2) this.delegate).I(i, bytes);
    }

    public final void writeMessage(int i, e1_2 schema, Object obj) throws IOException {
        ((n_2) this.delegate).Q(i, (b_2) obj, schema);
    }

    /**
     * Brackets the group with two tag writes on the same field number, 3 before the body and 4
     * after. The schema writes the body through output.c, the adapter linked in the constructor.
     */
    public final void writeGroup(int i, e1_2 schema, Object obj) throws IOException {
        n_2 output = (n_2) this.delegate;
        b_2 message = (b_2) obj;
        output.U(i, 3);
        schema.i(message, output.c);
        output.U(i, 4);
    }

    /**
     * Copies column 0 as the key and column 1 as the value for each row. A null cursor or zero
     * rows gives an immutable empty map. Up to 256 rows use a CompactMap sized to the count; more
     * rows use a HashMap with load factor 1.0, so all rows fit without a resize. With a HashMap, a
     * repeated key keeps the last row's value.
     */
    public final Object loadConfiguration() {
        j_2 loader = (j_2) this.delegate;
        Cursor cursor = loader.a.query(loader.b, j_2.h, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            if (count <= 256) {
                map = new CompactMap(count);
            } else {
                map = new HashMap(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void onResultReceived(int i, Object obj) {
        Checks.diagnostics.onResultReceived(i, obj);
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    @Override
    public final void consumeVoid(Object obj) {
        Void r1 = (Void) obj;
    }

    @Override
    public final MutableOptions getMutableConfig() {
        return (MutableOptions) this.delegate;
    }

    @Override
    public final ConfigSnapshot getConfig() {
        return new ConfigSnapshotImpl(ConfigOptions.snapshotOf((MutableOptions) this.delegate));
    }

    /**
     * Closing a submenu also closes its root menu, passing false. The close is then forwarded to
     * the holder's presenter if one is set.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }
        MenuPresenter menuPresenter = ((MenuPresenterHolder) this.delegate).presenter;
        if (menuPresenter != null) {
            menuPresenter.onCloseMenu(menuBuilder, z);
        }
    }

    /**
     * Returns false without forwarding when the submenu is the holder's current menu or no
     * presenter is set. Otherwise the presenter's answer is returned.
     */
    @Override
    public final boolean onSubMenuSelected(MenuBuilder subMenu) {
        if (subMenu == ((MenuPresenterHolder) this.delegate).currentMenu) {
            return false;
        }
        MenuPresenter menuPresenter = ((MenuPresenterHolder) this.delegate).presenter;
        if (menuPresenter == null) {
            return false;
        }
        return menuPresenter.onSubMenuSelected(subMenu);
    }

    /**
     * Rejects -1, then adds the wrapped value to the insertion-ordered set from type code 6.
     * Whether a repeat is dropped depends on IntHolder's equality.
     */
    public final void addLensFacing(int i) {
        Assertions.require("The specified lens facing is invalid.", i != -1);
        ((LinkedHashSet) this.delegate).add(new IntHolder(i));
    }

    /**
     * Builds from the builder's current state while holding the same lock as the append methods,
     * so it never sees a key half-added.
     */
    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        return KeysetHandle.fromKeyset((Keyset) ((KeysetBuilder) this.delegate).b());
    }

    /**
     * Scans the builder's keys in order and returns true at the first matching id; an empty keyset
     * gives false.
     */
    public final synchronized boolean hasKeyId(int i) {
        for (KeysetKey keysetKey : Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.delegate).A).getKeyList())) {
            if (keysetKey.getKeyId() == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads four bytes as a signed int and masks them to the low 32 bits, so bytes FF FF FF FF
     * give 4294967295 rather than -1. Advances the position by 4.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.delegate).getInt() & 0xffffffffL;
    }

    /**
     * Holding the lock across id choice and insertion keeps another append from taking the same id
     * between the check and the add. The nested blocks lock the same object, and Java monitors are
     * reentrant.
     */
    public final void appendKeyset(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized (this) {
            KeysetKey keysetKey;
            synchronized (this) {
                keysetKey = buildKeyData(KeyFactory.newKeyData(keyTemplate), keyTemplate.getOutputPrefixType());
            }
            y_2 builder = (KeysetBuilder) this.delegate;
            builder.e();
            Keyset.addKey((Keyset) builder.A, keysetKey);
        }
    }

    public final KeysetKey buildKeyData(KeyFormat keyFormat, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        synchronized (this) {
            int keyId;
            // Draw random ids until one is not yet used in the keyset.
            synchronized (this) {
                for (keyId = IdGenerator.nextId(); hasKeyId(keyId); keyId = IdGenerator.nextId()) {
                }
            }
            // The prefix type is checked only after an id is chosen. UNKNOWN_PREFIX throws before
            // any key is built.
            if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            // Fills in the key data, the chosen id, the enabled state and the prefix type, then
            // builds the key.
            y_2 keyBuilder = KeysetKey.newBuilder();
            keyBuilder.e();
            KeysetKey.setKeyData((KeysetKey) keyBuilder.A, keyFormat);
            keyBuilder.e();
            KeysetKey.setKeyId((KeysetKey) keyBuilder.A, keyId);
            keyBuilder.e();
            KeysetKey.enable((KeysetKey) keyBuilder.A);
            keyBuilder.e();
            KeysetKey.setOutputPrefixType((KeysetKey) keyBuilder.A, outputPrefixType);
            KeysetKey keysetKey = (KeysetKey) keyBuilder.b();
            return keysetKey;
        }
    }

    /**
     * Both entry readers take the field straight from the EntryState argument and do not touch the
     * delegate.
     */
    @Override
    public final int getEntryCount(Object obj) {
        return ((EntryState) obj).count;
    }

    @Override
    public final boolean isEntryFlagged(Object obj) {
        return ((EntryState) obj).flagged;
    }

    /**
     * Moves the position by i without reading. A negative i moves backwards, and a target outside
     * the limit makes ByteBuffer.position throw IllegalArgumentException.
     */
    public final void skipBytes(int i) {
        ((ByteBuffer) this.delegate).position(((ByteBuffer) this.delegate).position() + i);
    }

    public final void writeParcelByte(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public final void writeParcelFloat(float f) {
        ((Parcel) this.delegate).writeFloat(f);
    }

    // Writes a type tag (0 unspecified, 1 or 2 for the known types) followed by the value if the type is set.
    public final void writeCompactLong(long j) {
        long rawType = PackedColor.rawType(j);
        int kind = 0;
        if (!PackedColorType.isSame(rawType, 0L)) {
            if (PackedColorType.isSame(rawType, 4294967296L)) {
                kind = 1;
            } else if (PackedColorType.isSame(rawType, 8589934592L)) {
                kind = 2;
            }
        }
        // The tag byte is written even for the unspecified type, so a reader always consumes one
        // byte. The float follows only when the type is set, so an unspecified value takes a
        // single byte.
        writeParcelByte((byte) kind);
        if (!PackedColorType.isSame(PackedColor.rawType(j), 0L)) {
            writeParcelFloat(PackedColor.value(j));
        }
    }

    /** The delegate, under the name the system bar colouring reads (an insets controller there). */
    public Object getImpl() {
        return delegate;
    }
}
