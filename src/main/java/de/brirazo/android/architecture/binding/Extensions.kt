/*
 * Builds HashMap copies of a map with entries added or removed, creates a Snackbar only when the
 * view sits under a CoordinatorLayout or FrameLayout, and reads an activity's "mvrx:arg"
 * parcelable extra.
 */
package de.brirazo.android.architecture.binding

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity

// use this instead of kotlin.collections.toMutableMap to
// use HashMap instead of LinkedHashMap
fun <K, V> Map<K, V>.copy(vararg pairs: Pair<K, V>): HashMap<K, V> {
    // Pairs are put after the original entries, so a duplicate key takes the pair's value:
    // {a=1}.copy(a to 2) yields {a=2}.
    val map = HashMap<K, V>(this.size + pairs.size)
    map.putAll(this)
    pairs.forEach {
        map[it.first] = it.second
    }
    return map
}

fun <K, V> Map<K, V>.delete(vararg keys: K): Map<K, V> {
    // Capacity is clamped at zero when more keys than entries are given; keys absent from the map
    // are ignored.
    val keep = HashMap<K, V>((this.size - keys.size).coerceAtLeast(0))
    this
        .asSequence()
        .filter { !keys.contains(it.key) }
        .forEach { keep[it.key] = it.value }
    return keep
}

fun View.makeSafeSnackbar(
    text: CharSequence,
    @BaseTransientBottomBar.Duration
    duration: Int
): Snackbar? {
    // Walks up the parents, stopping at a CoordinatorLayout or the content FrameLayout, else
    // keeping the outermost other FrameLayout as fallback.
    val findRoot = { view: View? ->
        var viewCursor = view
        var fallback: ViewGroup? = null
        var root: ViewGroup? = null

        do {
            if (viewCursor is CoordinatorLayout) {
                root = viewCursor as ViewGroup?
                break
            }
            if (viewCursor is FrameLayout) {
                if (viewCursor.id == android.R.id.content) {
                    root = viewCursor as ViewGroup?
                    break
                } else {
                    fallback = viewCursor as ViewGroup?
                }
            }
            val parent = viewCursor!!.parent
            viewCursor = if (parent is View) parent else null
        } while (viewCursor != null)

        root ?: fallback
    }
    // if no proper view hierarchy to show an snackbar in, ignore this call
    return if (findRoot(this) != null) {
        // The found root only decides whether to return null; Snackbar.make still receives this
        // view.
        Snackbar.make(this, text, duration)
    } else null
}

fun <T : BindingMvrxActivity<*>> T._activityArgsProvider(): Any? {
    return intent.getParcelableExtra<Parcelable>("mvrx:arg")
}
