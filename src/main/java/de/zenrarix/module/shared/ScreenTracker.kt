/*
 * The contract for reporting screens, events, e-commerce bundles and user properties.
 * updateProperties takes a context.
 */
package de.zenrarix.module.shared

import android.content.Context
import android.os.Bundle
import de.zenrarix.module.shared.models.LogEvent

interface ScreenTracker {
    fun trackScreen(screenName: String)
    fun trackEvent(event: LogEvent)
    fun updateProperties(context: Context)
    fun trackEnhancedECommerce(eventName: String, ecommerceBundle: Bundle)
    fun setUserProperties(userID: String)
}
