/*
 * Sends one log entry to a LogHandler, handing it fresh copies that merge the sender's shared
 * attributes and observers with each call's own.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import logging.LogHandler;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ReportSender {

    public final LogHandler client;

    public final ConcurrentHashMap<String, String> attributes;

    public final CopyOnWriteArraySet observers;

    public ReportSender(LogHandler client) {
        this.client = client;
        attributes = new ConcurrentHashMap<>();
        observers = new CopyOnWriteArraySet<>();
    }

    /**
     * Call attributes are added after the sender's, so on a duplicate key the call's value wins;
     * e.g. sender env=a with call env=b gives env=b. The attributes argument itself is not
     * null-checked.
     */
    public static void send(ReportSender reportSender, int priority, String message, Throwable throwable, Map attributes) {

        Intrinsics.checkNotNullParameter(message, "message");

        LinkedHashMap allAttributes = new LinkedHashMap();
        allAttributes.putAll(reportSender.attributes);
        allAttributes.putAll(attributes);

        // A copy, so the client gets a set unaffected by later observer changes.
        HashSet allObservers = new HashSet(reportSender.observers);
        reportSender.client.log(priority, message, throwable, allAttributes, allObservers, null);
    }
}
