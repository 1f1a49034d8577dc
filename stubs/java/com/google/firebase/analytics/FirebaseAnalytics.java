// Stand-in for Firebase Analytics (closed SDK, not served): user properties and events are written to the
// log and kept in memory instead of being sent to the analytics host.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
        Log.i("FirebaseAnalytics", "user property " + name + " = " + value);
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder(name);
        if (params != null) {
            for (String key : params.keySet()) line.append(' ').append(key).append('=').append(params.get(key));
        }
        events.add(line.toString());
        Log.i("FirebaseAnalytics", "event " + line);
    }

    /** User properties set so far (what would have been sent). */
    public Map<String, String> getUserProperties() {
        return new LinkedHashMap<>(userProperties);
    }

    /** Events logged so far, each as "name key=value ..." (what would have been sent). */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
