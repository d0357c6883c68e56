/*
 * Rebuilds objects of one chosen type from Parcel data and allocates typed arrays for them, with
 * both steered by the type number. Cases 0 to 15 either hand the parcel to the target class's own
 * constructor or read a fixed run of primitives and strings in write order. Case 23 reads one raw
 * binder. Cases 16 to 22, 24 to 28 and the default share one field-tagged pattern: get an end
 * position from SafeParcelReader, read headers until the data position reaches it, route each
 * field id to a reader, skip unlisted ids, then pass that end to checkEnd.
 */
package app.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import parceling.SafeParcelReader;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import values.ParcelableFloat;
import values.ParcelableInt;
import values.ParcelableLong;

import kotlin.jvm.internal.Intrinsics;

import records.ParcelParseException;
import records.ManagerRecord;
import records.EntryRecord;
import records.Dispatchers;

import accounts.AccountResponse;
import accounts.AccountRequest;
import accounts.TelemetryData;
import accounts.InvocationRecord;

/**
 * One creator serves many parcelable types. The int given at construction picks the class in both
 * createFromParcel and newArray, so each number must name the same class in both switches. Any
 * value other than 0 to 28, negative ones included, falls to AccountResponse.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The value is final, so one instance builds the same type for its whole life, and the
     * selector is not checked until a parcel or an array is requested.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch consumes a different layout starting at the parcel's current position, so
        // the parcel must hold data in exactly the layout the selected branch expects.
        switch (type) {
            case 0:
                // Delegates to ActivityResult's parcel constructor, which reads a code, a presence
                // flag and an optional Intent.
                return new ActivityResult(parcel);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is read first and must not be null: checkNotNull throws
                // NullPointerException when the parcel holds null there.
                Parcelable parcelableExtra = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelableExtra);
                // Java evaluates arguments left to right, so the parcel must hold a nullable
                // Intent and then two ints after the IntentSender, in that order.
                return new IntentSenderRequest((IntentSender) parcelableExtra, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Cases 2 to 5 each consume exactly one primitive: an int, a float, an int and a
                // long.
                return new parcels.IntValue(parcel.readInt());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableFloat(parcel.readFloat());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableInt(parcel.readInt());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableLong(parcel.readLong());
            case 6:
                // Cases 6 to 14 pass the parcel to each type's own parcel constructor, so those
                // layouts are defined by the target classes.
                return new saved.SavedEntry(parcel);
            case 7:
                return new records.StateRecord(parcel);
            case 8:
                return new ManagerRecord(parcel);
            case 9:
                return new EntryRecord(parcel);
            case 10:
                return new Dispatchers(parcel);
            case 11:
                return new states.ViewState(parcel);
            case 12:
                return new states.ListState(parcel);
            case 13:
                return new states.ItemState(parcel);
            case 14:
                return new ParcelImpl(parcel);
            case 15:
                // Layout: a name string, an entry count, then that many key and value strings
                // alternating; a null in any of these strings throws NullPointerException from
                // checkNotNull.
                String readString = parcel.readString();
                Intrinsics.checkNotNull(readString);
                int readInt = parcel.readInt();
                // The count doubles as initial capacity: a negative count makes the LinkedHashMap
                // constructor throw IllegalArgumentException, and zero gives an empty map.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i < readInt; i++) {
                    String entryKey = parcel.readString();
                    Intrinsics.checkNotNull(entryKey);
                    String entryValue = parcel.readString();
                    Intrinsics.checkNotNull(entryValue);
                    // LinkedHashMap keeps entries in parcel order; a repeated key keeps its first
                    // position but takes the later value, so a=1 followed by a=2 leaves one entry,
                    // a=2.
                    linkedHashMap.put(entryKey, entryValue);
                }
                return new entries.NamedMap(readString, linkedHashMap);
            case 16:
                // The returned end position bounds the loop below; every tagged case starts this
                // way, and each field reader moves the data position forward toward it.
                int extensionEnd = SafeParcelReader.readObjectEnd(parcel);
                Bundle bundle = null;
                int extensionType = 0;
                int extensionVersion = 0;
                // Fields may come in any order; absent ones keep the defaults above (version and
                // type 0, bundle null), and a repeated id overwrites the earlier value.
                while (parcel.dataPosition() < extensionEnd) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id, so
                    // header 0x00040002 gives field 2, while the full header still goes to each
                    // reader call.
                    char field = (char) header;
                    if (field == 1) {
                        extensionVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        extensionType = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        // Unlisted ids are handed to skipField rather than rejected, so extra
                        // fields do not stop parsing of the known ones.
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.readBundle(parcel, header);
                    }
                }
                // Gets the same end position the loop was bounded by, once every field has been
                // consumed.
                SafeParcelReader.checkEnd(parcel, extensionEnd);
                return new extensions.SignInExtension(extensionVersion, extensionType, bundle);
            case 17:
                // Reads only field 2, the name, and field 5, the nested GoogleSignInOptions; any
                // other id is skipped, and both stay null when absent.
                int configEnd = SafeParcelReader.readObjectEnd(parcel);
                String configName = null;
                Object configOptions = null;
                while (parcel.dataPosition() < configEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        configName = SafeParcelReader.readString(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        configOptions = (GoogleSignInOptions) SafeParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, configEnd);
                // The options were already cast when read, so this cast only restates the type of
                // the Object local.
                return new SignInConfiguration(configName, (GoogleSignInOptions) configOptions);
            case 18:
                // Field ids 1 to 12 each map to one GoogleSignInAccount argument; strings, uri and
                // scope list default to null, and version and expiration default to 0.
                int accountEnd = SafeParcelReader.readObjectEnd(parcel);
                int accountVersion = 0;
                String accountId = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                String givenName = null;
                Uri uri = null;
                String familyName = null;
                long expiration = 0;
                ArrayList grantedScopes = null;
                while (parcel.dataPosition() < accountEnd) {
                    int header = parcel.readInt();
                    // The switch uses the same low-16-bit field id as the if chains in the other
                    // cases.
                    switch ((char) header) {
                        case 1:
                            accountVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            accountId = SafeParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            idToken = SafeParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            email = SafeParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            displayName = SafeParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            // The uri is read as a nested parcelable through Uri.CREATOR, not as a
                            // string.
                            uri = (Uri) SafeParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            // Field 8 is a raw long: checkSize is given 8, the byte size of a
                            // long, before readLong consumes it.
                            SafeParcelReader.checkSize(parcel, header, 8);
                            expiration = parcel.readLong();
                            break;
                        case 9:
                            obfuscatedId = SafeParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Scopes come as a typed list, each element built with Scope.CREATOR.
                            grantedScopes = SafeParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = SafeParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            familyName = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, accountEnd);
                // Arguments follow field id order 1 to 12, so a new field must be placed to match
                // the constructor.
                return new GoogleSignInAccount(accountVersion, accountId, idToken, email, displayName, uri, serverAuthCode, expiration, obfuscatedId, grantedScopes, givenName, familyName);
            case 19:
                // Ten field ids are read into version, scopes, account, three booleans defaulting
                // to false, two strings, extensions and a log session id; other ids are skipped.
                int optionsEnd = SafeParcelReader.readObjectEnd(parcel);
                int optionsVersion = 0;
                boolean idTokenRequested = false;
                boolean serverAuthRequested = false;
                boolean forceRefresh = false;
                ArrayList optionsScopes = null;
                ArrayList optionsExtensions = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                while (parcel.dataPosition() < optionsEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            optionsVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            optionsScopes = SafeParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // The account is a nested parcelable built with Account.CREATOR.
                            account = (Account) SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            serverAuthRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            forceRefresh = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            serverClientId = SafeParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            hostedDomain = SafeParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            // Extensions form a typed list built with SignInExtension.CREATOR.
                            optionsExtensions = SafeParcelReader.readTypedList(parcel, header, extensions.SignInExtension.CREATOR);
                            break;
                        case 10:
                            logSessionId = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, optionsEnd);
                // Arguments follow field id order 1 to 10, except that the extension list passes
                // through GoogleSignInOptions.c first while the scope list goes in directly.
                return new GoogleSignInOptions(optionsVersion, optionsScopes, account, idTokenRequested, serverAuthRequested, forceRefresh, serverClientId, hostedDomain, GoogleSignInOptions.c(optionsExtensions), logSessionId);
            case 20:
                // Reads field 4 as the email, field 7 as a nested GoogleSignInAccount and field 8
                // as the user id; other ids are skipped.
                int signInEnd = SafeParcelReader.readObjectEnd(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                String signInEmail = "";
                // Both strings start as the same empty literal, not null, so an absent field
                // yields that literal instead of null.
                String signInUserId = signInEmail;
                while (parcel.dataPosition() < signInEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 4) {
                        signInEmail = SafeParcelReader.readString(parcel, header);
                    } else if (field == 7) {
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (field != '\b') {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        signInUserId = SafeParcelReader.readString(parcel, header);
                    }
                }
                SafeParcelReader.checkEnd(parcel, signInEnd);
                return new SignInAccount(signInEmail, googleSignInAccount, signInUserId);
            case 21:
                // Reads seven field ids: version, token, an optional expiration, two booleans, an
                // optional string list and a scope string.
                int tokenEnd = SafeParcelReader.readObjectEnd(parcel);
                int tokenVersion = 0;
                String token = null;
                // Expiration is a boxed Long so a size-0 field can yield null, which stays
                // distinct from an expiration of 0.
                Long tokenExpiration = null;
                String scopeData = null;
                ArrayList<String> tokenScopes = null;
                boolean tokenCached = false;
                boolean tokenSnowballed = false;
                while (parcel.dataPosition() < tokenEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            tokenVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            token = SafeParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            int expirationSize = SafeParcelReader.readSize(parcel, header);
                            // A size of 0 gives null, 8 reads a long, and anything else throws;
                            // size 4 gives the message Expected size 8 got 4 (0x4).
                            if (expirationSize == 0) {
                                tokenExpiration = null;
                                break;
                            } else {
                                if (expirationSize != 8) {
                                    throw new ParcelParseException("Expected size 8 got " + expirationSize + " (0x" + Integer.toHexString(expirationSize) + ")", parcel);
                                }
                                tokenExpiration = Long.valueOf(parcel.readLong());
                                break;
                            }
                        case 4:
                            tokenCached = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            tokenSnowballed = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            int scopesSize = SafeParcelReader.readSize(parcel, header);
                            // Remembers where the list data starts so the position can be moved to
                            // the field's declared end afterward.
                            int scopesStart = parcel.dataPosition();
                            if (scopesSize == 0) {
                                tokenScopes = null;
                            } else {
                                tokenScopes = parcel.createStringArrayList();
                                // Jumps to start plus declared size whatever createStringArrayList
                                // consumed, so start 100 and size 40 leave the position at 140,
                                // keeping the next header read aligned.
                                parcel.setDataPosition(scopesStart + scopesSize);
                            }
                            break;
                        case 7:
                            scopeData = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, tokenEnd);
                // Arguments follow field id order 1 to 7.
                return new TokenData(tokenVersion, token, tokenExpiration, tokenCached, tokenSnowballed, tokenScopes, scopeData);
            case 22:
                // Reads only field 1, an Intent built with Intent.CREATOR; without it the holder
                // gets a null intent.
                int intentEnd = SafeParcelReader.readObjectEnd(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < intentEnd) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) SafeParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, intentEnd);
                return new binders.IntentHolder(intent);
            case 23:
                // Unlike the tagged cases, this reads one strong binder directly, with no header
                // or end position.
                return new binders.BinderHolder(parcel.readStrongBinder());
            case 24:
                // Field 1 is the version and field 2 the scope string, defaulting to 0 and null
                // when absent.
                int scopeEnd = SafeParcelReader.readObjectEnd(parcel);
                int scopeVersion = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < scopeEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        scopeVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        scopeUri = SafeParcelReader.readString(parcel, header);
                    }
                }
                SafeParcelReader.checkEnd(parcel, scopeEnd);
                return new Scope(scopeVersion, scopeUri);
            case 25:
                // Reads a status code, message, PendingIntent and ConnectionInfo from ids 1 to 4,
                // with the version under id 1000.
                int statusEnd = SafeParcelReader.readObjectEnd(parcel);
                int statusVersion = 0;
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                results.ConnectionInfo statusConnection = null;
                while (parcel.dataPosition() < statusEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 here is the status code, not a version as in the other cases.
                        statusCode = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        statusMessage = SafeParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        // Id 1000 is tested only after ids 1 to 4 fail to match; every other id is
                        // skipped.
                        if (field != 1000) {
                            SafeParcelReader.skipField(parcel, header);
                        } else {
                            statusVersion = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        statusConnection = (results.ConnectionInfo) SafeParcelReader.readParcelable(parcel, header, results.ConnectionInfo.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, statusEnd);
                return new Status(statusVersion, statusCode, statusMessage, pendingIntent, statusConnection);
            case 26:
                // Field 1 is the version and field 2 a typed list of InvocationRecord; the list
                // stays null when absent.
                int adaptersEnd = SafeParcelReader.readObjectEnd(parcel);
                int adaptersVersion = 0;
                ArrayList adapterRecords = null;
                while (parcel.dataPosition() < adaptersEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        adaptersVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        adapterRecords = SafeParcelReader.readTypedList(parcel, header, InvocationRecord.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, adaptersEnd);
                // The constructor takes the list before the version, the reverse of field id
                // order.
                return new TelemetryData(adapterRecords, adaptersVersion);
            case 27:
                // Reads nine field ids into ints, two longs and two strings, in the same order the
                // constructor takes them.
                int invocationEnd = SafeParcelReader.readObjectEnd(parcel);
                int invocationKey = 0;
                int invocationStatus = 0;
                int invocationConnectionStatus = 0;
                int invocationService = 0;
                long invocationStart = 0;
                long invocationFinish = 0;
                String invocationModule = null;
                String invocationEntryPoint = null;
                // Latency alone starts at -1, so a missing field 9 yields -1 while other absent
                // numbers yield 0.
                int invocationLatency = -1;
                while (parcel.dataPosition() < invocationEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            invocationKey = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            invocationStatus = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            invocationConnectionStatus = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // Fields 4 and 5 are raw longs, each size-checked against 8 bytes
                            // before readLong.
                            SafeParcelReader.checkSize(parcel, header, 8);
                            invocationStart = parcel.readLong();
                            break;
                        case 5:
                            SafeParcelReader.checkSize(parcel, header, 8);
                            invocationFinish = parcel.readLong();
                            break;
                        case 6:
                            invocationModule = SafeParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            invocationEntryPoint = SafeParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            invocationService = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            invocationLatency = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, invocationEnd);
                return new InvocationRecord(invocationKey, invocationStatus, invocationConnectionStatus, invocationStart, invocationFinish, invocationModule, invocationEntryPoint, invocationService, invocationLatency);
            case 28:
                // Reads version (1), account (2), session id (3) and sign-in account (4); the
                // constructor takes them in that id order.
                int requestEnd = SafeParcelReader.readObjectEnd(parcel);
                Account requestAccount = null;
                GoogleSignInAccount requestSignInAccount = null;
                int requestSessionId = 0;
                int requestVersion = 0;
                while (parcel.dataPosition() < requestEnd) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        requestVersion = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        requestAccount = (Account) SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    } else if (field == 3) {
                        requestSessionId = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        requestSignInAccount = (GoogleSignInAccount) SafeParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, requestEnd);
                return new AccountRequest(requestVersion, requestAccount, requestSessionId, requestSignInAccount);
            default:
                // Any selector outside 0 to 28 lands here and builds an AccountResponse from field
                // ids 1 to 5.
                int recordEnd = SafeParcelReader.readObjectEnd(parcel);
                boolean recordSaveDefault = false;
                boolean recordCrossClient = false;
                int recordVersion = 0;
                IBinder iBinder = null;
                results.ConnectionInfo recordConnection = null;
                while (parcel.dataPosition() < recordEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            recordVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // A size of 0 means no binder; otherwise the binder is read and the
                            // position is set to start plus size, as case 21 does for its string
                            // list.
                            int binderSize = SafeParcelReader.readSize(parcel, header);
                            int binderStart = parcel.dataPosition();
                            if (binderSize == 0) {
                                iBinder = null;
                            } else {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(binderStart + binderSize);
                            }
                            break;
                        case 3:
                            recordConnection = (results.ConnectionInfo) SafeParcelReader.readParcelable(parcel, header, results.ConnectionInfo.CREATOR);
                            break;
                        case 4:
                            // Both flags default to false when fields 4 and 5 are absent.
                            recordSaveDefault = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            recordCrossClient = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, recordEnd);
                // Arguments follow field id order 1 to 5.
                return new AccountResponse(recordVersion, iBinder, recordConnection, recordSaveDefault, recordCrossClient);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates a null-filled array of length i of the class createFromParcel builds for the
        // same selector; a negative i throws NegativeArraySizeException.
        switch (type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new IntentSenderRequest[i];
            case 2:
                return new parcels.IntValue[i];
            case 3:
                return new ParcelableFloat[i];
            case 4:
                return new ParcelableInt[i];
            case 5:
                return new ParcelableLong[i];
            case 6:
                return new saved.SavedEntry[i];
            case 7:
                return new records.StateRecord[i];
            case 8:
                return new ManagerRecord[i];
            case 9:
                return new EntryRecord[i];
            case 10:
                return new Dispatchers[i];
            case 11:
                return new states.ViewState[i];
            case 12:
                return new states.ListState[i];
            case 13:
                return new states.ItemState[i];
            case 14:
                return new ParcelImpl[i];
            case 15:
                return new entries.NamedMap[i];
            case 16:
                return new extensions.SignInExtension[i];
            case 17:
                return new SignInConfiguration[i];
            case 18:
                return new GoogleSignInAccount[i];
            case 19:
                return new GoogleSignInOptions[i];
            case 20:
                return new SignInAccount[i];
            case 21:
                return new TokenData[i];
            case 22:
                return new binders.IntentHolder[i];
            case 23:
                return new binders.BinderHolder[i];
            case 24:
                return new Scope[i];
            case 25:
                return new Status[i];
            case 26:
                return new TelemetryData[i];
            case 27:
                return new InvocationRecord[i];
            case 28:
                return new AccountRequest[i];
            default:
                // Mirrors the default branch of createFromParcel, so any out-of-range selector
                // gets AccountResponse arrays to match the objects it builds.
                return new AccountResponse[i];
        }
    }
}
