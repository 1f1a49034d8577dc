/*
 * Builds an EpoxyController in place with three models from the shared module's DSL and attaches
 * its adapter to a RecyclerView in a themed context. It then reads back every text and EditText
 * hint that the bound rows show. After that it types into the edit row and checks what the change
 * listener receives. The order matters: the build is requested with the adapter already attached,
 * and only then is the list measured and laid out, so the rows are bound before texts are read.
 */
package de.zenrarix.module.shared

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.zenrarix.app.FromMain
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Epoxy DSL of the shared module builds rows whose layouts show the model attributes. */
@RunWith(RobolectricTestRunner::class)
class SharedEpoxyModelsTest {

    /**
     * An EditText is a TextView, so it contributes both its text and its hint; listOfNotNull drops
     * a missing hint or text.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString(), (view as? EditText)?.hint?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** ... and the text edit row hands typed text to its listener, not the text that it is filled with. */
    @Test
    fun dslModelsShowTheirAttributes() {
        val heard = mutableListOf<String>()
        val context = ContextThemeWrapper(RuntimeEnvironment.application, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val controller = object : EpoxyController() {
            override fun buildModels() {
                // Each model gets its own id, which Epoxy requires before it accepts the model.
                bindableHeader {
                    id("header")
                    item(BindableHeaderItem("Overline", "Epoxy headline", false))
                }
                staticTitleManual {
                    id("title")
                    title("Manual title")
                }
                bindableTextEditMvrxManual {
                    id("name")
                    hintWithoutTranslation("Name")
                    text("Bob")
                    // Records every text the row reports; of the four parameters only the first,
                    // the text, is kept.
                    changeListener { text, _, _, _ -> heard.add(text.toString()) }
                }
            }
        }
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
        }
        // The FrameLayout gives the list a parent for its layout params.
        FrameLayout(context).addView(recyclerView)
        controller.requestModelBuild()
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 1920)

        val shown = texts(recyclerView)
        // Bob, the text the row is filled with, must be displayed; the collected list is the
        // failure message, so a missing entry is easy to spot.
        assertTrue(shown.toString(), shown.containsAll(listOf("Overline", "Epoxy headline", "Manual title", "Bob")))
        // Replaces the filled-in value with Alice, as typing would, in the EditText that
        // FromMain.editText returns from the list.
        FromMain.editText(recyclerView)!!.setText("Alice")
        // Runs main-looper tasks due within 500 ms, so a delayed listener call can arrive before
        // the check.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // Exactly one entry shows that binding Bob did not reach the listener and only the typed
        // text did.
        assertEquals(listOf("Alice"), heard)
    }
}
