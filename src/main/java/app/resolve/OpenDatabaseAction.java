/*
 * Coroutine body that builds the path of a wallet's SQLite database file under the app's data
 * directory and returns a SqliteStorage configured with that path; it does not suspend.
 */
package app.resolve;

import app.bitcoin.SqliteDbConfig;
import app.bitcoin.SqliteStorage;
import app.camera.EnumNames;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OpenDatabaseAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String fileName;

    public final FileDirectoryHolder holder;

    public OpenDatabaseAction(String fileName, FileDirectoryHolder fileDirectoryHolder, Continuation continuation) {
        super(2, continuation);
        this.fileName = fileName;
        this.holder = fileDirectoryHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy keeps the same file name and holder.
        return new OpenDatabaseAction(fileName, holder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenDatabaseAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resumption.
        ResultKt.throwOnFailure(result);
        // The file name is formed from fileName and the -bdk.db suffix.
        String dbFileName = EnumNames.appendPair(new StringBuilder(), this.fileName, "-bdk.db");
        String absolutePath = this.holder.fileDirectoryProvider.platformContext.context.getDataDir().getAbsolutePath();
        // With a data directory of /data/app and a name of wallet-bdk.db, this yields
        // /data/app/databases/wallet-bdk.db.
        String dbPath = Intrinsics.stringPlus(Intrinsics.stringPlus(absolutePath, "/databases/"), dbFileName);
        return new SqliteStorage(new SqliteDbConfig(dbPath));
    }
}
