package com.zenrarix.app.feature.tools.manuals

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.R
import de.zenrarix.module.eba.network.CmsServer
import de.zenrarix.module.eba.network.FFuFAPI
import de.zenrarix.module.shared.ComponentsLauncher
import de.zenrarix.module.shared.ScreenTracker
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy

/** J30: the manuals screen lists the brochures of the CMS that have a PDF, below the product search. */
@RunWith(RobolectricTestRunner::class)
class GebrauchsanleitungTest {

    private val cms = CmsServer()

    @After
    fun tearDown() = cms.stop()

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun brochuresWithAPdfAreListed() {
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenTracker::class.java)) { _, _, _ -> null } as ScreenTracker
        val launcher = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ComponentsLauncher::class.java)) { _, _, _ -> null } as ComponentsLauncher
        Shared.initialize(RuntimeEnvironment.getApplication(), tracker, launcher)
        VUHandler.setCurrentVU(VU_DE())
        FFuFAPI.baseUrl = cms.start()
        val activity = Robolectric.buildActivity(GebrauchsanleitungActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount <= 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // 0000000551 has no PDF and gets no row; the brochures label shows once there are brochures.
        assertEquals(4, list.adapter!!.itemCount)
        val shown = texts(list)
        assertEquals(shown.toString(), listOf("Brochures", "Garden catalogue", "Forest catalogue"), shown.filter { it in listOf("Brochures", "Garden catalogue", "Forest catalogue") })

        // A tap downloads the brochure (its link resolves against the website) and hands it to a PDF viewer.
        VUHandler.get().website = cms.baseUrl().removeSuffix("/")
        val pdfViewer = ComponentName("pdf.viewer", "pdf.viewer.View")
        shadowOf(activity.packageManager).addActivityIfNotPresent(pdfViewer)
        shadowOf(activity.packageManager).addIntentFilterForActivity(pdfViewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf"))
        var row: View = textViews(list).first { it.text.toString() == "Forest catalogue" }
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        var viewer: Intent? = null
        val until = System.currentTimeMillis() + 10_000
        while (viewer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            viewer = shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("content://com.zenrarix.app.provider", viewer.data.toString().substringBeforeLast("/").substringBeforeLast("/"))
        val pdf = File(activity.externalCacheDir ?: activity.cacheDir, viewer.data!!.lastPathSegment!!).readText()
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Forest catalogue"))
    }

    private fun textViews(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), out)
        return out
    }
}
