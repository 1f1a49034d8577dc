/*
 * Sends screen views, events, e-commerce events and user properties to Firebase Analytics through
 * the ScreenTracker interface. updateProperties sets region, language, fixed pool and area values
 * and an environment id using the given context. The other methods use the application instance
 * from ZenrarixApplication instead. trackEvent builds its parameter bundle through
 * createLogEventBundle, logs each key and value, then sends the bundle under the event's own name.
 */
package com.zenrarix.app.classes

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrarix.app.ZenrarixApplication
import com.zenrarix.module.connect.classes.ConnectHandler
import de.zenrarix.module.shared.ScreenTracker
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.vu.VUHandler
import java.util.Locale

/**
 * Tracker for Google Firebase Analytics for App
 *
 */
class AnalyticsTracker : ScreenTracker {

    /**
     * Settings
     */
    override fun updateProperties(context: Context) {

        // regional data
        FirebaseAnalytics.getInstance(context).setUserProperty(
            "country",
            VUHandler.get().getRegion().toLowerCase(Locale.getDefault())
        )
        FirebaseAnalytics.getInstance(context)
            .setUserProperty("language", Locale.getDefault().language)
        FirebaseAnalytics.getInstance(context).setUserProperty("pool", "zenrarix")
        FirebaseAnalytics.getInstance(context).setUserProperty("area", "app")
        // As an expression this when must be exhaustive, so Live and Dev are every case; Dev is
        // reported as staging.
        FirebaseAnalytics.getInstance(context).setUserProperty(
            "eid",
            when (API.configuration.environment) {
                is API.Configuration.Environment.Live -> "live"
                is API.Configuration.Environment.Dev -> "staging"
            }
        )
    }

    override fun setUserProperties(userId: String) {
        FirebaseAnalytics.getInstance(ZenrarixApplication.getInstance())
            .setUserProperty("userId", userId)
    }

    /**
     * Views
     */

    override fun trackScreen(screenName: String) {
        Logger.i("CLASSS Firebase ScreenName: $screenName")
        val bundle = Bundle()
        bundle.putString("screenName", screenName)
        FirebaseAnalytics.getInstance(ZenrarixApplication.getInstance())
            .logEvent("screenView", bundle)
    }

    /**
     * E-Commerce
     */

    override fun trackEnhancedECommerce(event: String, ecommerce: Bundle) {
        FirebaseAnalytics.getInstance(ZenrarixApplication.getInstance()).logEvent(event, ecommerce)
    }

    /**
     * Events
     */

    override fun trackEvent(logEvent: LogEvent) {

        val params = StringBuilder()
        // Each key is read from a newly built Bundle with the same content, so for screenName Home
        // the log line gains " - screenName: Home".
        for (key in createLogEventBundle(logEvent).keySet()) {
            params.append(" - ").append(key).append(": ")
                .append(createLogEventBundle(logEvent).get(key))
        }
        Logger.i("CLASSS Firebase LogEvent:$params")

        FirebaseAnalytics.getInstance(ZenrarixApplication.getInstance())
            .logEvent(logEvent.event, createLogEventBundle(logEvent))
    }

    private fun createLogEventBundle(event: LogEvent): Bundle {
        val bundle = Bundle()

        bundle.putString("screenName", event.screenName)
        bundle.putString("event", event.event)
        bundle.putString("eventCategory", event.eventCategory)
        bundle.putString("eventAction", event.eventAction)
        // eventLabel is put only when it is non-null, so the key is absent rather than null; the
        // other string fields are put as they are.
        event.eventLabel?.let { bundle.putString("eventLabel", it) }
        // Login state is read at the moment each bundle is built.
        bundle.putBoolean("visitorLoginState", ConnectHandler.authentication.isLoggedIn)
        return bundle
    }
}
