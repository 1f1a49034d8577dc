/*
 * Collects logging calls in one place: debug, info and string error messages are dropped, while
 * Exception and Throwable errors are recorded as non-fatal reports in Firebase Crashlytics.
 */
package de.zenrarix.module.shared.classes;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Logger {

	public static void d(String message) {
		// do nothing
	}

	public static void i(String message) {
		// do nothing
	}

	public static void e(String message) {
		// do nothing
	}

	public static void e(Exception e) {
		FirebaseCrashlytics.getInstance().recordException(e);
	}

	public static void e(Throwable throwable) {
		FirebaseCrashlytics.getInstance().recordException(throwable);
	}
}
