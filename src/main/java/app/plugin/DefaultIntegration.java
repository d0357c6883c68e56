/*
 * Puts many plugin, logging, schema and parsing interfaces on one class with no fields, whose
 * methods mostly just check arguments for null. The working methods map descriptor nodes to their
 * originals, choose between a flexible type and an error type, convert SignatureInput to and from
 * text, scale parsed numbers, create two tables, and register a handler on a client's pipeline.
 * With no state, every shared instance below behaves the same.
 */
package app.plugin;

import adapters.StoredValueAdapter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionSizes;

import com.bugsnag.android.Logger;
import com.google.api.client.util.Stage;

import db.driver.Defaults;
import app.invite.MigrationCallback;
import db.driver.Schema;
import db.driver.Value;
import db.driver.ValueSource;

import declarations.ClassDescriptor;
import declarations.FunctionDescriptor;

import descriptorimpl.DescriptorNode;
import descriptorimpl.HierarchyOwner;

import descriptors.FileRepository;
import descriptors.MemberDescriptor;

import deserialization.AnnotationNames;
import deserialization.ErrorReporter;

import errors.ErrorTypeKind;
import errors.ErrorTypes;

import extensions.DeserializationHooks;
import extensions.MonitoringPlugin;
import extensions.FailureListener;

import factory.TypeFactory;

import flags.FlagProvider;

import flexible.FlexibleBounds;

import functions.HandlerFunction;

import handlers.HandlerCall;

import http.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import json.ReaderException;
import json.TokenReader;

import kotlin.Unit;

import parsing.JsonNumberReader;
import parsing.ScaledParser;

import pipeline.Pipelines;

import plugins.ClientPlugin;

import proto.TypeProto;

import protoext.FlexibleTypeExtension;

import runtimeflags.ReflectionFlags;

import sdk.CoreInstance;

import app.reflect.ReflectionSource;

import typesystem.BoundType;
import typesystem.TextParsing;
import typesystem.TypeValue;

import values.SignatureInput;

public final class DefaultIntegration implements Neighbors,
        Logger, ErrorReporter, StoredValueAdapter,
        FlagProvider,
        Schema,
        ScaledParser,
        ClientPlugin, MonitoringPlugin,
        FailureListener,
        DeserializationHooks {

    /**
     * These constants differ only by identity; none carries any configuration.
     */
    public static final DefaultIntegration DEFAULT = new DefaultIntegration();

    public static final DefaultIntegration ALT_A = new DefaultIntegration();
    public static final DefaultIntegration ALT_B = new DefaultIntegration();
    public static final DefaultIntegration ALT_C = new DefaultIntegration();

    public static final DefaultIntegration ALT_X = new DefaultIntegration();
    public static final DefaultIntegration ALT_Y = new DefaultIntegration();
    public static final DefaultIntegration ALT_Z = new DefaultIntegration();

    public static final DefaultIntegration ALT_O = new DefaultIntegration();
    public static final DefaultIntegration ALT_P = new DefaultIntegration();

    /**
     * Expects an object that is both a FileRepository and a DescriptorNode. Returns a new list
     * holding original() of each linked node, in the linked collection's order, and an empty list
     * when nothing is linked.
     */
    @Override
    public Iterable neighbors(Object obj) {
        FileRepository fileRepository = (FileRepository) obj;
        int mode = ReflectionFlags.MODE;
        Collection collection = ((DescriptorNode) fileRepository).linked();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(collection, 10));
        for (Object item : collection) {
            DescriptorNode descriptor = (DescriptorNode) item;
            arrayList.add(descriptor.original());
        }
        return arrayList;
    }

    /**
     * Only the function's annotations decide: it is available unless annotated with
     * AnnotationNames.FILTER. The class descriptor is null-checked but otherwise unused, while a
     * null function throws NullPointerException at getAnnotations.
     */
    @Override
    public boolean isAvailable(ClassDescriptor classDescriptor, FunctionDescriptor accountRecord) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return !accountRecord.getAnnotations().hasAnnotation(AnnotationNames.FILTER);
    }

    @Override
    public TypeValue createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        // Any id other than kotlin.jvm.PlatformType yields an error type of kind
        // ERROR_FLEXIBLE_TYPE carrying the id and both bounds as text.
        if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType"))
            return ErrorTypes.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        // For the platform id, the proto's FlexibleTypeExtension flag chooses FlexibleBounds over
        // the factory-built flexible type.
        if (proto.hasFlag(FlexibleTypeExtension.EXTENSION))
            return new FlexibleBounds(lowerBound, upperBound);
        return TypeFactory.flexibleType(lowerBound, upperBound);
    }

    /**
     * Inverse of decode: renders the wrapped rawValue as text; an argument that is not a
     * SignatureInput throws ClassCastException.
     */
    @Override
    public Object encode(Object obj) {
        return SignatureInput.toText(((SignatureInput) obj).rawValue);
    }

    /**
     * Reads one number and multiplies it by f; for example 2.5 read with f of 4 gives 10.
     */
    @Override
    public Object parse(TokenReader reader, float f) throws ReaderException {
        return JsonNumberReader.readNumber(reader) * f;
    }

    @Override
    public Boolean isEnabled() { return Boolean.TRUE; }

    /**
     * The argument must be a String; TextParsing.parse turns it into the long that becomes the new
     * SignatureInput's value.
     */
    @Override
    public Object decode(Serializable serializable) {
        int i = SignatureInput.DEFAULT;
        long j;
        j = TextParsing.parse((String) serializable);
        return new SignatureInput(j);
    }

    /**
     * Runs the two CREATE TABLE statements in this order, each passing null, 0 and null around the
     * SQL, then returns a Value wrapping Defaults.unit.
     */
    @Override
    public Value create(ReflectionSource driver) {
        driver.execute(null, "CREATE TABLE networkingDebugConfigEntity(\n    rowId             INTEGER NOT NULL PRIMARY KEY,\n    failF8eRequests   INTEGER NOT NULL\n)", 0, null);
        driver.execute(null, "CREATE TABLE onboardingStepSkipConfigEntity(\n  onboardingStep    TEXT NOT NULL PRIMARY KEY,\n  shouldSkip        INTEGER NOT NULL\n)", 0, null);
        // Reading Defaults.instance makes sure Defaults is initialized, and getClass() throws if
        // the field is null.
        Defaults.instance.getClass();
        Unit unit = Defaults.unit;
        return new Value(unit);
    }

    /**
     * No statements run for any callbacks; it checks the array, touches Defaults as create does,
     * and returns the same kind of Value.
     */
    @Override
    public Value migrate(ReflectionSource driver, MigrationCallback[] callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Defaults.instance.getClass();
        Unit unit = Defaults.unit;
        return new Value(unit);
    }

    /**
     * Each logging method only rejects a null message, and the two-argument logError also a null
     * throwable; nothing is recorded.
     */
    @Override
    public void logError(String msg) { Intrinsics.checkNotNullParameter(msg, "msg"); }

    @Override
    public void logWarning(String msg) { Intrinsics.checkNotNullParameter(msg, "msg"); }

    @Override
    public void logInfo(String msg) { Intrinsics.checkNotNullParameter(msg, "msg"); }

    @Override
    public void logWarning(String msg, Throwable throwable) { Intrinsics.checkNotNullParameter(msg, "msg"); }

    @Override
    public void logDebug(String msg) { Intrinsics.checkNotNullParameter(msg, "msg"); }

    @Override
    public void logError(String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public void onFailure(String msg, Exception e) {}

    /**
     * The cast runs before the null checks, so a wrong type fails with ClassCastException first.
     * The handler is wrapped in a HandlerCall and intercepted at whatever stage
     * Pipelines.PHASES.current() returns at install time.
     */
    @Override
    public void install(ApiClient client, Object function) {
        HandlerFunction handler = (HandlerFunction) function;
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Stage stage = Pipelines.PHASES.current();
        client.pipeline.intercept(stage, new HandlerCall(handler, null, 5));
    }

    /**
     * start and onInitialize do nothing; onCoreReady below only rejects a null core.
     */
    @Override
    public void start() {
    }

    @Override
    public void onInitialize(Context context) {
    }

    @Override
    public void onCoreReady(CoreInstance sdkCore, Context context) {
        Intrinsics.checkNotNullParameter(sdkCore, "sdkCore");
    }

    /**
     * Only validates: a null descriptor throws IllegalArgumentException through
     * throwNullArgument(2), and any other descriptor is ignored.
     */
    @Override
    public void reportCannotInferVisibility(MemberDescriptor descriptor) {
        if (descriptor == null) {
            throwNullArgument(2);
            // Never reached because throwNullArgument always throws; it ends the branch for the
            // compiler.
            throw null;
        }
    }

    @Override
    public void reportIncompleteHierarchy(HierarchyOwner descriptor, ArrayList<String> arrayList) {
        // A null descriptor raises through index 0; the list is neither checked nor used.
        if (descriptor == null) {
            throwNullArgument(0);
            throw null;
        }
    }

    // Builds the message for a null @NotNull argument and throws it
    public static void throwNullArgument(int i) {
        Object[] args = new Object[3];
        // Index 1 names the unresolvedSuperClasses parameter; any other index names descriptor.
        if (i != 1) {
            args[0] = "descriptor";
        } else {
            args[0] = "unresolvedSuperClasses";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
        // Index 2 names reportCannotInferVisibility, any other reportIncompleteHierarchy; e.g.
        // index 0 gives parameter 'descriptor' of ErrorReporter$1.reportIncompleteHierarchy.
        if (i != 2) {
            args[2] = "reportIncompleteHierarchy";
        } else {
            args[2] = "reportCannotInferVisibility";
        }
        String msg = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(msg);
    }
}
