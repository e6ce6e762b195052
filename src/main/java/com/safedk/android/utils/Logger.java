/*
 * Sends debug messages to java.util.logging at FINE level, so they are dropped unless that level
 * is enabled.
 */
package com.safedk.android.utils;

public class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(Logger.class.getName());

    public static void d(String message) {
        LOG.fine(message);
    }

    public static void d(String tag, String message) {
        d(tag + ": " + message);
    }
}
