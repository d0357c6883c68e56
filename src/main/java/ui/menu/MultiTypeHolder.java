/*
 * Wraps one untyped payload together with an integer kind, and each interface method casts the
 * payload to the type its role needs. The constructors choose both values: a list used as a stack,
 * a map, a Parcel decoded from Base64, latches, handlers and stores picked by SDK level, a gesture
 * detector, feature lookups and a cipher factory. A caller must use only the methods that match
 * how the object was built, since a non-null payload of another type fails its cast with
 * ClassCastException. accept, onComplete, onError, onFailure and toString branch on kind, and the
 * first three default to counting down a CountDownLatch payload.
 */
package ui.menu;

import access.SecretKeyAccess;

import bridge.ValueSupplier;

import callback.ResultCallback;

import app.camera.ComponentProvider;
import camera.FeatureSet;
import app.camera.ServiceHandle;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;

import cipher.CipherFactory;

import com.bugsnag.android.l1_2;

import compat.ModernHandler;

import crypto.CipherEngine;
import crypto.Hook;

import feature.DefaultFeature;
import feature.Features;
import feature.ForwardingFeature;
import feature.WrappedFeature;

import format.Formatter;

import holder.ProcessorRef;

import host.Host;

import inject.InstanceProvider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.NoSuchPaddingException;

import legacy.LegacyHandler;

import listeners.CompletionListener;
import listeners.CountListener;
import listeners.ErrorListener;

import logging.Logs;

import mapping.ItemMapper;

import measure.Sizes;

import model.Entry;

import processing.DefaultProcessor;
import processing.ProcessingTask;

import scroll.ScrollState;

import sdk.SdkCore;

import secret.SecretBytes;

import state.StateListener;

import store.Api29Store;
import store.Api30Store;
import store.LegacyStore;
import store.Marker;

import sync.SyncTarget;

import tags.Tagged;
import tags.TaggedHandle;

import transition.DispatchTask;
import transition.TransitionArgs;
import transition.TransitionRunner;
import transition.ViewTransition;

import unit.TextSize;
import unit.UnitType;

import util.StringUtils;

public class MultiTypeHolder
        implements ValueSupplier, ResultCallback, ComponentProvider, ItemMapper, Marker, StateListener, CompletionListener, ErrorListener, CountListener, Hook
{
    /**
     * Read only by the switch-based callbacks and toString; each constructor sets it once.
     */
    public int kind;
    public Object payload;

    public MultiTypeHolder(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final int getCount(Object obj) {
        return ((Entry) obj).count;
    }

    @Override
    public final boolean isDefault(Object obj) {
        return ((Entry) obj).isDefault;
    }

    public final l1_2 getLogger()
    {
        return ((com.bugsnag.android.r_2) this.payload).p;
    }

    /**
     * Stores only values of zero or more. A negative value leaves the stored setting unchanged and
     * logs the rejected number instead.
     */
    public final void setLaunchDurationMillis(long j)
    {
        if (j >= 0) {
            ((com.bugsnag.android.r_2) this.payload).j = j;
        } else {
            getLogger().j("Invalid configuration value detected. Option launchDurationMillis " + "should be a positive long value." + "Supplied value is " + j);
        }
    }

    /**
     * The argument is appended straight after "config." with no separator, so "apiKey" yields
     * "config.apiKey, ignoring".
     */
    public final void logInvalidConfig(String str)
    {
        getLogger().j("Invalid null value supplied to config." + str + ", ignoring");
    }

    // Notifies the transitions listed before the given one, around running it.
    public final void detachFrom(ViewTransition transition, ArrayList launcher, ArrayList captures, TransitionArgs args) {
        // Runs only for a non-null payload. Launcher entries ahead of transition are collected,
        // stopping at the first identical reference, and each gets onPrepare with itself as the
        // argument. If transition is absent, every entry is prepared. The LinkedHashSet keeps list
        // order and drops repeated entries.
        if ((this.payload != null ? 1 : 0) != 0) {
            Set params = new LinkedHashSet<>();
            for (ViewTransition launcherItem : (ArrayList< ViewTransition >) launcher) {
                if (launcherItem == transition) break;
                params.add(launcherItem);
            }
            for (ViewTransition paramItem : (Set<ViewTransition>) params) {
                paramItem.onPrepare(paramItem);
            }
        }

        TransitionRunner.run(args.target, transition);

        // The finish pass walks captures the same way, so captures [a, b, t] with transition t
        // finishes a, then b, after the run.
        if ((this.payload != null ? 1 : 0) != 0) {
            Set captureSet = new LinkedHashSet<>();
            for (ViewTransition captureItem : (ArrayList< ViewTransition >) captures) {
                if (captureItem == transition) break;
                captureSet.add(captureItem);
            }
            for (Object captureParam : captureSet) {
                ViewTransition item = (ViewTransition) captureParam;
                item.onFinish(item);
            }
        }
    }

    /**
     * The end of the list is the stack top, so push then pop returns the same object. Popping an
     * empty list calls remove(-1), which throws IndexOutOfBoundsException.
     */
    public final Object pop() {
        ArrayList list = (ArrayList) this.payload;
        int size = ((ArrayList) (Object) list).size();
        return ((ArrayList) this.payload).remove(size - 1);
    }

    public final void push(Object obj) {
        ((ArrayList) this.payload).add(obj);
    }

    /**
     * The access object is only checked for null and is not stored; the holder gets kind 29 with
     * the bytes wrapped by SecretBytes.of.
     */
    public static MultiTypeHolder fromSecretBytes(byte[] bytes, SecretKeyAccess access) {
        if (access == null) throw new NullPointerException("SecretKeyAccess required");
        return new MultiTypeHolder(29, SecretBytes.of(bytes));
    }

    /**
     * Both read from the parcel's current position, which the String constructor rewinds to 0;
     * readFloat advances it by one float.
     */
    public final int  available()    { return ((android.os.Parcel) this.payload).dataAvail();  }
    public final float readFloatValue() { return ((android.os.Parcel) this.payload).readFloat();   }

    /**
     * Reads a one-byte tag. Tags 1 and 2 select two distinct nonzero unit values and any other tag
     * selects 0. When UnitType.isSame matches the unit against 0, TextSize.UNSPECIFIED is returned
     * without reading a float, so the parcel advances by one byte only.
     */
    public final long readDuration()
    {
        byte value = ((android.os.Parcel) this.payload).readByte();

        // type = if (value == 1) ... else if (value == 2) ... else zero
        long type;
        if (value == 1) {
            type = 0x100000000L;
        } else if (value == 2) {
            type = 0x200000000L;
        } else {
            type = 0L;
        }

        if (UnitType.isSame(type, 0L))
            return TextSize.UNSPECIFIED;

        float duration = this.readFloatValue();
        return Sizes.create(duration, type);
    }

    public final ScrollState getHolder() {
        return (ScrollState) this.payload;
    }

    public final int getByteLength()
    {
        return ((SecretBytes) this.payload).data.length;
    }

    public MultiTypeHolder(SecretKeyAccess keyAccess) {
        this.kind = 20;
        this.payload = keyAccess;
    }

    @Override
    public final ServiceHandle getSession() {
        return (ServiceHandle) this.payload;
    }

    /**
     * Kind 3 ignores its Void argument. Kind 8 queues the task on the referenced processor's
     * executor, or finishes it at once if the processor reports released. Any other kind counts
     * down the latch payload.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 3:
                Void voidR = (Void) obj;
                return;
            case 8:
                ProcessingTask task = (ProcessingTask) obj;
                DefaultProcessor processor = (DefaultProcessor) ((ProcessorRef) this.payload).processor;
                if (processor.released.get()) {
                    task.finish();
                } else {
                    processor.executor.execute(new DispatchTask(processor, 20, task));
                }
                return;
            default:
                ((CountDownLatch) this.payload).countDown();
                return;
        }
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((InstanceProvider) this.payload).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * The target is not kept. A latch of count 1 means the first accept, onComplete or onError
     * releases any waiter.
     */
    public MultiTypeHolder(SyncTarget target) {
        this.kind = 25;
        this.payload = new CountDownLatch(1);
    }

    @Override
    public void onState(int i) {
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            default:
                ((CountDownLatch) this.payload).countDown();
                return;
        }
    }

    /**
     * Kind 3 logs the error, passes the payload to Formatter.fail and then throws null, which
     * raises NullPointerException if fail returns. Other kinds only log a warning, and the failure
     * goes no further.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 3:
                Logs.error("ProcessingCaptureSession", "open session failed ", th);
                Formatter.fail(this.payload);
                throw null;
            default:
                Logs.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                return;
        }
    }

    /**
     * Errors count down the same latch as completion, so a waiter on the latch alone can't tell
     * success from failure.
     */
    @Override
    public final void onError(Exception exc) {
        switch (this.kind) {
            default:
                ((CountDownLatch) this.payload).countDown();
                return;
        }
    }

    @Override
    public void onStatus(int i) {
    }

    public MultiTypeHolder() {
        this.kind = 9;
        this.payload = new AtomicInteger(0);
    }


    /**
     * API 30 and above get ModernHandler; older levels get LegacyHandler with 14 passed through as
     * its second argument.
     */
    public MultiTypeHolder(Host host) {
        this.kind = 13;
        if (Build.VERSION.SDK_INT >= 30) {
            this.payload = new ModernHandler(host);
        } else {
            this.payload = new LegacyHandler(host, 14);
        }
    }

    /**
     * Only kinds 10, 11, 16, 22 and 27 are kept as given. Kind 10 gets an ArrayList for push and
     * pop, 11 a ScrollState, 16 a store for API 30+, API 29 or older, and 27 a HashMap. Kind 22
     * keeps a null payload, which toString renders as an empty string.
     */
    public MultiTypeHolder(int kind, int options)
    {
        this.kind = kind;

        if (kind == 10) {
            this.payload = new ArrayList<>();
        } else if (kind != 11) {
            if (kind != 16) {
                if (kind != 22) {
                    if (kind != 27) {
                        // any other kind falls back to kind 6 holding the registered default feature
                        this.kind    = 6;
                        this.payload = (DefaultFeature) Features.get(DefaultFeature.class);
                    } else {
                        this.payload = new HashMap<>();
                    }
                }
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    this.payload = new Api30Store();
                } else if (sdkInt >= 29) {
                    this.payload = new Api29Store();
                } else {
                    this.payload = new LegacyStore();
                }
            }
        } else {
            this.payload = new ScrollState();
        }
    }

    public MultiTypeHolder(CipherFactory factory) {
        this(28, factory);
    }

    /**
     * Kind 5 keeps the ForwardingFeature itself. Any other kind keeps the value inside
     * WrappedFeature, or null when the set has none.
     */
    public MultiTypeHolder(FeatureSet features, int i)
    {
        this.kind = i;
        if (i != 5) {
            WrappedFeature wrapped = (WrappedFeature) features.get(WrappedFeature.class);
            this.payload = (wrapped == null) ? null : wrapped.value;
        } else {
            this.payload = (ForwardingFeature) features.get(ForwardingFeature.class);
        }
    }

    /**
     * A null Handler makes GestureDetector use the constructing thread's Looper.
     */
    public MultiTypeHolder(Activity activity, GestureDetector.OnGestureListener onGestureListener)
    {
        this.kind = 15;
        this.payload = new GestureDetector(activity, onGestureListener, null);
    }

    public MultiTypeHolder(SdkCore sdkCore)
    {
        this.kind = 23;
        this.payload = sdkCore;
    }

    /**
     * For any kind except 21, content is Base64 of a marshalled Parcel. It is decoded with default
     * flags, unmarshalled into a freshly obtained Parcel and rewound to position 0 so reads start
     * at the beginning.
     */
    public MultiTypeHolder(String content, int kind)
    {
        this.kind = kind;
        if (kind != 21) {
            Parcel obtain = Parcel.obtain();
            this.payload = obtain;
            byte[] decode = Base64.decode(content, 0);
            ((Parcel) this.payload).unmarshall(decode, 0, decode.length);
            ((Parcel) this.payload).setDataPosition(0);
            return;
        }

        // For kind 21, content is an API key. Blank input throws, but a malformed key only logs a
        // warning and is still stored.
        if (StringUtils.isBlank(content)) {
            throw new IllegalArgumentException("No Bugsnag API Key set");
        }

        // a valid key is exactly 32 characters of digits or 'a'..'f'
        boolean isInvalid = true;
        // Uppercase hex fails this check, because 'A' is not a digit and lies outside 'a'..'f'. So
        // does any key that is not exactly 32 characters long.
        if (content.length() == 32) {
            isInvalid = false;
            for (int i = 0; i < 32; i++) {
                char c = content.charAt(i);
                if (!Character.isDigit(c) && (c < 'a' || c > 'f')) {
                    isInvalid = true;
                    break;
                }
            }
        }

        if (isInvalid) {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid configuration. apiKey should be a 32-character hexademical string, got ");
            sb.append(content);
            String message = sb.toString();
            Log.w("Bugsnag", message);
        }
        this.payload = new com.bugsnag.android.r_2(content);
    }

    /**
     * For kind 22, toString formats the payload's type name and id, as in <Name id="x">.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 22:
                TaggedHandle handle = (Tagged) this.payload;
                if (handle == null) {
                    return "";
                }
                TaggedHandle handle2 = (Tagged) this.payload;
                String className = handle2.getTypeName();
                String id = ((Tagged) this.payload).id;
                return String.format("<%s id=\"%s\">", className, id);
            default:
                return super.toString();
        }
    }

    /**
     * Tries the two named providers in order, skipping any that aren't installed, and returns the
     * first cipher the factory builds; a provider whose attempt throws is skipped. If no provider
     * is installed or every attempt fails, the factory is called with a null provider, and any
     * exception from that call propagates.
     */
    @Override
    public final Object createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        int i = 0;
        String[] preferredProviders = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        CipherEngine instance = CipherEngine.INSTANCE;
        ArrayList validProviders = new ArrayList();
        while (i < 2) {
            String providerName = preferredProviders[i];
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                validProviders.add(provider);
            }
            i++;
        }
        Exception lastException = null;
        Iterator providerIterator = validProviders.iterator();
        while (true) {
            if (!providerIterator.hasNext()) {
                CipherFactory factory = (CipherFactory) this.payload;
                return factory.newInstance(algorithm, null);
            }
            Object candidate = providerIterator.next();
            Provider provider = (Provider) candidate;
            try {
                CipherFactory factory = (CipherFactory) this.payload;
                return factory.newInstance(algorithm, provider);
            } catch (Exception exc) {
                if (lastException == null) {
                    lastException = exc;
                }
            }
        }
    }
}
