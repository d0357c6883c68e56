/*
 * Gathers many interface implementations into one class with no instance state, exposed through a
 * set of static instances. The methods with real logic format counts, durations, dates and times
 * as short English text, read a color from a JSON token stream into an ARGB int, check an email
 * address against a pattern, flag an emulator from Android build properties, add a handler
 * interceptor to a client pipeline, and map a ProtoModality to a ModalityKind. None of these
 * methods reads or writes shared state, so they need no particular call order.
 */
package app.support;

import actions.IndexedAction;

import android.graphics.Color;
import android.os.Build;

import app.database.queries.ActionLambda;

import client.ClientInstance;

import com.google.api.client.util.r_2;

import config.SupportConfig;

import context.SdkContext;

import conversion.Converter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.Continuation;

import timezone.TimeZones;

import descriptors.ModalityKind;
import descriptors.TypeParameterInfo;

import deserialization.DeclarationFilter;
import deserialization.FeatureToggle;
import deserialization.FlexibleTypeFactory;
import deserialization.ModalityMapper;
import deserialization.ModalityMappings;
import deserialization.SettingsProvider;

import device.DeviceInfo;
import device.DeviceInfoProvider;
import device.Platform;

import dispatch.SendPhases;

import display.DurationFormatter;

import duration.Durations;
import duration.TimeSpanUnit;

import events.BatchEvent;

import files.FileOrchestrator;
import files.MetadataFileProvider;
import files.ReadableFileProvider;
import files.RootDirectoryProvider;
import files.WritableFileProvider;

import flags.FlagSource;

import functions.ClientHandler;

import interceptors.HandlerInterceptor;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Set;

import javamodel.JavaTypeParameter;

import json.JsonParseException;
import json.JsonTokenReader;

import kotlin.Unit;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

import layout.SlotIdSet;
import layout.SlotRetentionPolicy;

import logging.Logger;

import kotlinx.coroutines.DelayKt;

import metrics.MetricSource;
import metrics.MetricSpec;

import parsing.ValueReader;

import client.plugin.PluginInstaller;

import proto.TypeProto;
import proto.ProtoModality;

import storage.BatchContent;
import storage.BatchKey;
import storage.BatchStorage;

import strings.StringJoin;

import text.RegexMatcher;
import text.TextUtils;

import timing.Delayer;
import timing.TimeZoneProvider;

import types.BoundType;
import types.TypeModel;

import validation.EmailAddress;
import validation.EmailValidator;

public final class SupportUtils implements Converter, resolution.TypeParameterResolver, MetadataFileProvider, WritableFileProvider, ReadableFileProvider, RootDirectoryProvider, FileOrchestrator, FlagSource, MetricSource, ValueReader, BatchStorage, TimeZoneProvider, Delayer, SlotRetentionPolicy, EmailValidator, DeviceInfoProvider, DurationFormatter, PluginInstaller, FlexibleTypeFactory, ModalityMapper, DeclarationFilter, SettingsProvider, FeatureToggle {
    public static Logger loggerInstance = null;

    /**
     * The constructor ignores its argument and the class has no instance fields, so all these
     * SupportUtils instances behave identically and differ only as separate objects.
     */
    public static final SupportUtils owner = new SupportUtils(0);

    public static final SupportUtils fileProvider = new SupportUtils(0);

    public static final SupportUtils storage = new SupportUtils(0);

    public static final SupportUtils slotPolicy = new SupportUtils(0);

    public static final SupportUtils emailValidator = new SupportUtils(0);

    public static final SupportUtils deviceInfoProvider = new SupportUtils(0);

    public static final SupportUtils colorParser = new SupportUtils(0);

    public static final SupportUtils pluginInstaller = new SupportUtils(0);

    public static final IndexedAction firstAction = new IndexedAction(0);

    public static final IndexedAction secondAction = new IndexedAction(1);

    public static final MetricSpec specZero = new MetricSpec(0);

    public static final MetricSpec specFour = new MetricSpec(4);

    public static final MetricSpec specThree = new MetricSpec(3);

    public static final MetricSpec specFive = new MetricSpec(5);

    public static final SupportUtils typeResolver = new SupportUtils(0);

    public static final SupportUtils flexibleTypeFactory = new SupportUtils(0);

    public static final SupportUtils timeZoneProvider = new SupportUtils(0);

    public static final SupportUtils durationFormatter = new SupportUtils(0);

    public static final SupportUtils dateFormatter = new SupportUtils(0);

    public static final SupportUtils flagSource = new SupportUtils(0);

    public SupportUtils(int variant) {
    }

    @Override
    public BatchContent describe() {
        return null;
    }

    @Override
    public File directory() {
        return null;
    }

    @Override
    public File fileFor(Set excludedFiles) {
        return null;
    }

    @Override
    public File resolveFile(File file) {
        return null;
    }

    @Override
    public File nextFile(boolean forceNew) {
        return null;
    }

    @Override
    public TypeParameterInfo resolveTypeParameter(JavaTypeParameter javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return null;
    }

    @Override
    public void retainSlots(SlotIdSet slotIds) {
        Intrinsics.checkNotNullParameter(slotIds, "slotIds");
        // The given set is emptied in place, so the caller is left with no slot IDs; an already
        // empty set stays empty.
        slotIds.clear();
    }

    @Override
    public void install(ClientInstance client, Object handlerObject) {
        // The cast runs before the null checks, so a handler of another type fails with
        // ClassCastException, while null passes the cast and is then rejected by the check.
        ClientHandler handler = (ClientHandler) handlerObject;
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(handler, "handler");
        r_2 phase = SendPhases.INSTANCE.currentPhase();
        HandlerInterceptor interceptor = new HandlerInterceptor(handler, null, 4);
        // The interceptor is added at whatever phase SendPhases reports at the moment of
        // installing.
        client.pipeline.intercept(phase, interceptor);
    }

    @Override
    public final boolean matches(Object first, Object second) {
        return false;
    }

    @Override
    public void recordBatch(BatchKey batchId, BatchEvent event, boolean remove) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
    }

    @Override
    public void reportContext(SdkContext datadogContext, boolean forceNewBatch, ActionLambda callback) {
        Intrinsics.checkNotNullParameter(datadogContext, "datadogContext");
    }

    public TimeZone systemTimeZone() {
        TimeZone.Companion.getClass();
        // The JVM default zone is read on every call, so a later change to the default shows up in
        // the next result.
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
        return TimeZones.toKotlinTimeZone(zoneId);
    }

    public final Object delayFor(long millis, Continuation continuation) {
        Object result = DelayKt.delay(millis, continuation);
        // delay returns the COROUTINE_SUSPENDED marker when it suspends; that marker must go back
        // unchanged so the caller suspends as well, and any other result means the delay finished
        // at once and is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final String formatCount(int count, String singular, String plural) {
        // Zero or negative counts give null, which lets formatDuration leave out empty parts; (3,
        // "day", "days") gives "3 days" and (1, "day", "days") gives "1 day".
        if (count > 1) {
            return count + " " + plural;
        }
        if (count == 1) {
            return "1 ".concat(singular);
        }
        return null;
    }

    public final String formatDuration(long duration) {
        String joined;
        int initialized = Durations.INITIALIZED;
        long days = Durations.inWholeUnits(duration, TimeSpanUnit.DAYS);
        int hours = Durations.hoursPart(duration);
        int minutes = Durations.minutesPart(duration);
        Durations.secondsPart(duration);
        Durations.nanosecondsPart(duration);
        // days is a long narrowed to int here; hours and minutes already arrive as int.
        String dayText = formatCount((int) days, "day", "days");
        String hourText = formatCount(hours, "hour", "hours");
        String minuteText = formatCount(minutes, "minute", "minutes");
        // only the two largest non-zero parts are shown
        if (dayText != null) {
            // With days present, minutes never appear: "2 days" and "3 hours" give "2 days, 3
            // hours", and with hourText null the result is just "2 days" whatever the minutes part
            // is.
            return (hourText == null || (joined = StringJoin.join(dayText, ", ", hourText)) == null) ? dayText : joined;
        }
        if (hourText != null) {
            // Reached only when dayText is null, so hours pair with minutes instead, e.g. "1 hour,
            // 5 minutes"; a zero minutes part leaves "1 hour".
            return minuteText != null ? StringJoin.join(hourText, ", ", minuteText) : hourText;
        }
        // Days and hours both gave null; a minutes part of zero or less then yields the fixed
        // text.
        if (minutes <= 0) {
            return "Less than 1 minute";
        }
        // minutes is positive here, so minuteText is non-null and valueOf just returns it, e.g. "5
        // minutes".
        return String.valueOf(minuteText);
    }

    public final String formatDate(LocalDateTime date) {
        // "MMM d" gives an abbreviated month name and the day of month without a leading zero,
        // using the JVM default locale.
        String formatted = DateTimeFormatter.ofPattern("MMM d").format(kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(date));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public final String formatDateTime(LocalDateTime date) {
        DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("MMM d");
        java.time.LocalDateTime javaDateTime = kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(date);
        String datePart = dateFormat.format(javaDateTime);
        // "h:mm a" is a 12-hour clock with a marker; lower-casing with Locale.ROOT turns "3:07 PM"
        // into "3:07 pm", so the result reads "<date> at 3:07 pm".
        String timePart = DateTimeFormatter.ofPattern("h:mm a").format(javaDateTime);
        Intrinsics.checkNotNullExpressionValue(timePart, "format(...)");
        String lowerCase = timePart.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return datePart + " at " + lowerCase;
    }

    @Override
    public final TypeModel createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        // Every call fails after the argument checks; no flexible type is ever built here.
        throw new IllegalArgumentException("This method should not be used.");
    }

    public static ModalityKind toModality(ProtoModality modality) {
        // A null modality becomes index -1; otherwise the ordinal is looked up in the
        // ModalityMappings table.
        int index = modality == null ? -1 : ModalityMappings.$SwitchMap$proto$ProtoModality[modality.ordinal()];
        // Index 1 gives FINAL, 2 OPEN, 3 ABSTRACT and 4 SEALED; any other index, -1 included,
        // falls back to FINAL.
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? ModalityKind.FINAL : ModalityKind.SEALED : ModalityKind.ABSTRACT : ModalityKind.OPEN : ModalityKind.FINAL;
    }

    public final DeviceInfo deviceInfo() {
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        Platform platform = Platform.IOS;
        boolean isEmulator = false;
        // The build counts as an emulator when MODEL starts with "sdk_gphone" or "google_sdk";
        // only when neither matches is DEVICE read and checked for the "emu64a" prefix.
        if (!TextUtils.startsWith(model, "sdk_gphone", false) && !TextUtils.startsWith(model, "google_sdk", false)) {
            String device = Build.DEVICE;
            Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
            if (TextUtils.startsWith(device, "emu64a", false)) {
                isEmulator = true;
            }
        } else {
            isEmulator = true;
        }
        return new DeviceInfo(model, isEmulator);
    }

    public final String formatTime(LocalDateTime time) {
        // Same pattern as the time part of formatDateTime but with no space before the marker, so
        // 3:07 PM becomes "3:07pm".
        String formatted = DateTimeFormatter.ofPattern("h:mma").format(kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(time));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        String lowerCase = formatted.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    @Override
    public final Object readColor(JsonTokenReader reader, float scale) throws JsonParseException {
        boolean inArray;
        // When peek returns 1, the numbers are read inside an array, which is opened here and
        // closed after the last component; otherwise they are read straight from the current
        // position.
        if (reader.peek() == 1) {
            reader.beginArray();
            inArray = true;
        } else {
            inArray = false;
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        // A fourth number is read as alpha only when peek returns 7; otherwise alpha stays 1.0.
        double alpha = reader.peek() == 7 ? reader.nextDouble() : 1.0d;
        if (inArray) {
            reader.endArray();
        }
        // components given in 0..1 are scaled up to 0..255
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        // The int casts truncate, so 127.5 becomes 127; the int is boxed to fit the Object return
        // type.
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }

    @Override
    public final Boolean isEnabled() {
        return null;
    }

    public final boolean isValidEmail(EmailAddress email) {
        Intrinsics.checkNotNullParameter(email, "email");
        return new RegexMatcher("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*$").matches(TextUtils.trim(email.value).toString());
    }

    public SupportUtils(SupportConfig config) {
    }
}
