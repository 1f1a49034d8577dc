package com.zenrarix.app

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle

/**
 * The app's Application for the tests (robolectric.properties). One difference for the test host: the app's
 * localized Resources come from the public Resources constructor, which loads drawable classes (progress spinners)
 * through the system class loader; under Robolectric that one doesn't hold the framework, so each activity's
 * Resources get the framework's own loader before the activity inflates anything.
 */
class TestZenrarixApplication : ZenrarixApplication() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                Resources::class.java.getDeclaredField("mClassLoader").apply { isAccessible = true }
                    .set(activity.resources, Resources::class.java.classLoader)
                Resources::class.java.getDeclaredField("mDrawableInflater").apply { isAccessible = true }.set(activity.resources, null)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
