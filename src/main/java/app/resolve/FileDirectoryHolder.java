/*
 * Holds a required FileDirectoryProvider; OpenDatabaseAction reaches the app's data directory
 * through it to place the wallet database.
 */
package app.resolve;

import app.storage2.FileDirectoryProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FileDirectoryHolder {

    public final FileDirectoryProvider fileDirectoryProvider;

    public FileDirectoryHolder(FileDirectoryProvider fileDirectoryProvider) {
        Intrinsics.checkNotNullParameter(fileDirectoryProvider, "fileDirectoryProvider");
        this.fileDirectoryProvider = fileDirectoryProvider;
    }
}
