package com.zenrarix.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.feature.tools.ToolsActivity
import com.zenrarix.module.connect.classes.ConnectHandler
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The steps a user takes from the launcher: the drawer's tools, rows of lists, the screens they start. */
object FromMain {

    /** Lets the main looper and the replacement servers' answers run until the condition holds (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        var met = condition()
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            met = condition()
        }
        assertTrue("timed out", met)
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Within the window's width: not on a pager's page beside the one in view. */
    fun onScreen(view: View): Boolean {
        val middle = IntArray(2).also { view.getLocationOnScreen(it) }[0] + view.width / 2
        return middle >= 0 && middle < view.rootView.width
    }

    /** The first empty text field shown in a view (the add pager's alias, the start's "=text"). */
    fun emptyInput(view: View): EditText? = when {
        view.visibility != View.VISIBLE -> null
        view is EditText && view.text.isEmpty() && onScreen(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { emptyInput(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** The first text field in a view. */
    fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { editText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    fun layOut(list: RecyclerView): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        // as wide as the window (rows stay on the screen), tall enough for all rows
        val width = list.rootView.width.takeIf { it > 0 } ?: 1080
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, width, 4000)
        return list
    }

    /** The (last) row of the list that shows the text: below a header that may repeat it. */
    fun row(list: RecyclerView, text: String): View {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.last { text in texts(it) }
    }

    /** The next started intent that matches, past others started before (prompts of MainActivity); waits for it. */
    fun started(from: Activity, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor {
            var intent = shadowOf(from).nextStartedActivity
            while (intent != null && !matches(intent)) intent = shadowOf(from).nextStartedActivity
            found = intent
            intent != null
        }
        return found!!
    }

    /** Builds the screen of this type that the activity started (for a result or not). */
    fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, started(from) { it.component?.className == type.name }).setup().visible().get()

    /** MainActivity, its drawer's tools entry, and the tool with this title; signed in first through the drawer's login when asked. */
    fun <T : Activity> tool(title: Int, type: Class<T>, signIn: Boolean = false): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        if (signIn) {
            row(main.findViewById(R.id.navList)!!, main.getString(R.string.drawer_login)).performClick()
            waitFor { ConnectHandler.authentication.isLoggedIn() }
        }
        row(main.findViewById(R.id.navList)!!, main.getString(R.string.drawer_tools)).performClick()
        val tools = next(main, ToolsActivity::class.java)
        row(tools.findViewById(R.id.R_V)!!, tools.getString(title)).performClick()
        return next(tools, type)
    }
}
