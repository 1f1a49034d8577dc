/*
 * A process-wide holder for the context, launcher and tracker that shared code reads.
 */
package de.zenrarix.module.shared

import android.annotation.SuppressLint
import android.content.Context
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object Shared {

    lateinit var contextRef: WeakReference<Context>
    lateinit var componentsLauncher: ComponentsLauncher
    lateinit var screenTracker: ScreenTracker

    /**
     * Must run before any property is read, because each lateinit property throws until it is set.
     * The weak reference lets the context still be collected.
     */
    fun initialize(context: Context, screenTracker: ScreenTracker, componentsLauncher: ComponentsLauncher) {
        contextRef = WeakReference(context)
        this.componentsLauncher = componentsLauncher
        this.screenTracker = screenTracker
    }
}
