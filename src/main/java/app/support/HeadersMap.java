/*
 * Presents a HeaderList as a ValuesMap whose header names compare without regard to case. entries
 * and names each scan the list's flat namesAndValues array into sorted case-insensitive
 * collections, values asks the list directly, and get and forEach hand this map to
 * StringValuesSupport. Repeated headers are merged, not overwritten: their values collect in list
 * order under one name.
 */
package app.support;

import common.ValuesMap;

import functions.EntryVisitor;

import http.HeaderList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import values.StringValuesSupport;

import visitors.EntryCallback;

public final class HeadersMap implements ValuesMap {
    public final HeaderList headers;

    public HeadersMap(HeaderList headers) {
        this.headers = headers;
    }

    @Override // ValuesMap
    public final Set entries() {
        HeaderList headers = this.headers;
        headers.getClass();
        Comparator caseInsensitiveOrder = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(caseInsensitiveOrder, "CASE_INSENSITIVE_ORDER");
        TreeMap treeMap = new TreeMap(caseInsensitiveOrder);
        // namesAndValues holds two slots per header, so six slots give three headers, and integer
        // division drops an odd trailing slot.
        int length = headers.namesAndValues.length / 2;
        for (int i = 0; i < length; i++) {
            String name = headers.name(i);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Lower-casing with Locale.US keeps keys the same under any default locale; "Accept:
            // a" then "accept: b" yields key "accept" holding [a, b].
            String lowerCase = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            Object values = treeMap.get(lowerCase);
            if (values == null) {
                values = new ArrayList(2);
                treeMap.put(lowerCase, values);
            }
            ((List) values).add(headers.value(i));
        }
        // This is the TreeMap's own entry view, ordered case-insensitively by the lower-cased
        // names.
        return treeMap.entrySet();
    }

    @Override // ValuesMap
    public final List values(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List values = this.headers.values(name);
        // A missing header gives null rather than an empty list.
        if (!values.isEmpty()) {
            return values;
        }
        return null;
    }

    @Override // ValuesMap
    public final void forEach(EntryVisitor visitor) {
        StringValuesSupport.forEachEntry(this, (EntryCallback) visitor);
    }

    @Override // ValuesMap
    public final String get(String name) {
        return StringValuesSupport.firstValue(this, name);
    }

    @Override // ValuesMap
    public final Set names() {
        HeaderList headers = this.headers;
        headers.getClass();
        Comparator caseInsensitiveOrder = String.CASE_INSENSITIVE_ORDER;
        Intrinsics.checkNotNullExpressionValue(caseInsensitiveOrder, "CASE_INSENSITIVE_ORDER");
        TreeSet treeSet = new TreeSet(caseInsensitiveOrder);
        int length = headers.namesAndValues.length / 2;
        for (int i = 0; i < length; i++) {
            // TreeSet.add keeps the first spelling when a later name differs only in case, so
            // "Accept" then "ACCEPT" leaves just "Accept".
            treeSet.add(headers.name(i));
        }
        Set unmodifiableNames = Collections.unmodifiableSet(treeSet);
        Intrinsics.checkNotNullExpressionValue(unmodifiableNames, "unmodifiableSet(result)");
        return unmodifiableNames;
    }

    @Override // ValuesMap
    public final boolean caseInsensitiveName() {
        return true;
    }
}
