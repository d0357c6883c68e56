/*
 * Accepts a file when its name contains a match for the pattern held in holder.q. Only the final
 * name is tested, not the directory path.
 */
package app.filter;

import bu.n_2;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class RegexFileFilter implements FileFilter {
    public final n_2 holder;

    public RegexFileFilter(n_2 regexHolder) {
        this.holder = regexHolder;
    }

    @Override // java.io.FileFilter
    public boolean accept(File file) {
        Intrinsics.checkNotNullExpressionValue(file, "it");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "it.name");
        // find() succeeds on a match anywhere in the name, not only on a whole-name match.
        // Example: pattern "log" accepts "app.log.1".
        return this.holder.q.matcher(name).find();
    }
}
