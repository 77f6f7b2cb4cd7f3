/*
 * Stand-in for Flurry's analytics SDK, a hosted service that can't be had here. It holds only the
 * members the app calls, and sends nothing.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void init(Context context, String apiKey) {
    }

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setLogEvents(boolean logEvents) {
    }

    public static void setLogLevel(int logLevel) {
    }
}
