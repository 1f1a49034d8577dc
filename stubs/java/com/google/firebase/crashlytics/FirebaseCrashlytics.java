// Stand-in for Firebase Crashlytics (closed SDK, not served): recorded exceptions are written to the
// log and kept in memory instead of being sent to the crash reporting host.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        recorded.add(throwable);
        Log.w("Crashlytics", "non-fatal", throwable);
    }

    /** Exceptions recorded so far (what would have been reported). */
    public List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
