// Stand-in for Firebase Crashlytics (closed SDK, not served): recorded exceptions are written to the
// log instead of being sent to the crash reporting host, while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null || !collectionEnabled) return;
        Log.w("Crashlytics", "non-fatal", throwable);
    }
}
