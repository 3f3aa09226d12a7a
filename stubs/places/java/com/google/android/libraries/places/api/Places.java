package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

/**
 * Stand-in for the Google Places SDK's entry point, with only the members the app calls. The served Places SDK (6.x)
 * no longer has initialize(Context, String, Locale) and needs Compose and a newer Kotlin than the app's.
 */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
