/*
 * Builds a Google Drive client for an Android account and a list of GoogleDriveScope values, and
 * returns it as a Result. The scope strings are collected and combined with the account and the
 * AppId's application name, then passed to Drive.Builder. Any error thrown while building, except
 * cancellation, ends as a Failure holding a GoogleDriveError.
 */
package app.drive;

import android.accounts.Account;
import android.content.Context;

import app.config.AppId;
import app.platform.PlatformContext;
import app.result.Failure;
import app.result.Result;
import app.result.Success;

import com.google.api.services.drive.Drive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DriveClientFactory implements DriveServiceProvider {

    public final AppId appId;

    public final PlatformContext platformContext;

    public DriveClientFactory(AppId appId, PlatformContext platformContext) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(platformContext, "platformContext");
        this.appId = appId;
        this.platformContext = platformContext;
    }

    /**
     * A null androidAccount throws here, outside the try; a null scopes list fails inside it and
     * comes back as a Failure.
     */
    public final Result createDrive(Account androidAccount, List scopes) {
        Intrinsics.checkNotNullParameter(androidAccount, "androidAccount");
        Result result;
        // Any failure is captured; cancellation is rethrown, everything else becomes a GoogleDriveError.
        try {
            Context context = platformContext.context;
            // Sized to the scope count, or to 10 if scopes is not a Collection.
            ArrayList scopeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scopes, 10));
            Iterator namesIter = scopes.iterator();
            while (namesIter.hasNext()) {
                scopeNames.add(((GoogleDriveScope) namesIter.next()).scope);
            }
            dk.a_2.u(!scopeNames.isEmpty());
            // The credential is given the context and a string made of "oauth2: " followed by the
            // scope names.
            vk.a_2 credential = new vk.a_2(context, "oauth2: " + new l4.v_2(" ").c(scopeNames));
            credential.B = androidAccount.name;
            al.e_2 transport = new al.e_2();
            com.google.api.client.json.gson.GsonFactory jsonFactory = b0.i_2.e;
            Drive.Builder builder = new Drive.Builder(transport, jsonFactory, credential);
            builder.setApplicationName(appId.value);
            result = new Success(builder.build());
        } catch (Throwable e) {
            result = new Failure(e);
        }
        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable cause = (Throwable) ((Failure) result).error;
            // Cancellation is rethrown so the calling coroutine still sees it, rather than a
            // wrapped error.
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
        }
        if (!(result instanceof Success)) {
            if (result instanceof Failure) {
                // Mask 5 sets bits 1 and 4, so message and intent are left null and only the cause
                // is kept.
                return new Failure(new GoogleDriveError(null, (Throwable) ((Failure) result).error, null, 5));
            }
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
