/*
 * Tests the old-data import flow from MainActivity through OldDataInfoActivity to
 * OldDataImportActivity. The test first replaces Realm's contents with four RealmProduct records
 * in the old stored form: two complete, one incomplete, and one already imported. It then reads
 * the header counts on the complete and incomplete tabs, and imports the complete machines through
 * the button and its confirmation dialog. Last, it checks that the pager moved to the imported
 * tab, that the tab now counts all three imported machines, and that each imported product became
 * its own MachinesMachineProfile. The Realm instance opened at the start stays open for the
 * queries at the end and is closed last.
 */
package com.zenrarix.app.feature.settings

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.zenrarix.app.FromMain
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.feature.settings.SettingsActivityTest.Companion.layOut
import com.zenrarix.app.feature.settings.SettingsActivityTest.Companion.views
import com.zenrarix.app.feature.settings.dataimport.DICompleteFragment
import com.zenrarix.app.feature.settings.dataimport.DIImportedFragment
import com.zenrarix.app.feature.settings.dataimport.DIIncompleteFragment
import com.zenrarix.app.feature.settings.dataimport.OldDataImportActivity
import com.zenrarix.app.feature.settings.dataimport.OldDataInfoActivity
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RealmProduct
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** J35: MainActivity's prompt opens the old-data import, which moves the complete old products into My products. */
@RunWith(RobolectricTestRunner::class)
class OldDataImportActivityTest {

    @Test
    fun tabsListCompleteIncompleteAndImportedMachines() {
        // Opened first so the same instance can seed the data and run the closing query.
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.deleteAll()
            // products as the old app version stored them
            val article = """{"ArticleNumber":"11302000001","Name":"MS 180","SAPMatNo":"1130-200-0001"}"""
            // Each article is nested in its product as a JSON string: Gson().toJson(article)
            // quotes and escapes it, so "article" holds text, not an object.
            val article2 = """{"ArticleNumber":"11402000002","Name":"MS 250","SAPMatNo":"1140-200-0002"}"""
            // Ids 1 and 4 have a name and an article (complete); id 2 has only a serial number
            // (incomplete); id 3 carries an import date and a backend identifier (already
            // imported).
            listOf("""{"id":1,"name":"MS 180","alias":"Garden saw","article":${Gson().toJson(article)}}""",
                """{"id":4,"name":"MS 250","alias":"Forest saw","article":${Gson().toJson(article2)}}""",
                """{"id":2,"name":"","alias":"","serialNumber":123456789}""",
                """{"id":3,"name":"FS 55","alias":"Trimmer","imported":"Jan 2, 2020 10:00:00 AM","backendIdentifierZuehlke":"m-3"}""")
                .forEach { r.copyToRealm(Gson().fromJson(it, RealmProduct::class.java)) }
        }

        // MainActivity offers the import of the old products; yes opens it
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The info prompt is expected to open straight from MainActivity's start, because old
        // products exist in Realm.
        val prompt = FromMain.next(main, OldDataInfoActivity::class.java)
        prompt.findViewById<View>(R.id.buttonYes)!!.performClick()
        val activity = FromMain.next(prompt, OldDataImportActivity::class.java)
        // Lays out the outer list so the pager and its fragments get views before they are
        // queried.
        layOut(activity.findViewById<RecyclerView>(R.id.recyclerView)!!)
        ShadowLooper.idleMainLooper()

        // Finds the fragment of the given page class, lays out its own list, and returns the texts
        // of all its TextViews. Unlike the visibility-filtered helpers elsewhere, views includes
        // hidden ones too.
        fun texts(page: Class<out Fragment>): List<String> {
            val list = activity.supportFragmentManager.fragments.first { page.isInstance(it) }.view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
            layOut(list)
            return views(list).filterIsInstance<TextView>().map { it.text.toString() }
        }

        val complete = texts(DICompleteFragment::class.java)
        // Headers read as the title plus " (count)": two machines, ids 1 and 4, are complete.
        assertTrue(complete.toString(), complete.contains(activity.getString(R.string.all_machines) + " (2)"))
        val incomplete = texts(DIIncompleteFragment::class.java)
        assertTrue(incomplete.toString(), incomplete.contains(activity.getString(R.string.data_import_incomplete_title) + " (1)"))

        // import the complete machines; the dialog's OK opens the imported tab
        val list = activity.supportFragmentManager.fragments.first { it is DICompleteFragment }.view!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The import button's label starts with the number of machines it imports, here "2 ".
        views(list).filterIsInstance<Button>().first { it.text.toString() == "2 " + activity.getString(R.string.import_machines) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the import and the tab switch finish before the pager and lists are read.
        ShadowLooper.idleMainLooper()

        // Page index 2 is the third tab, the imported one.
        assertEquals(2, views(activity.findViewById<RecyclerView>(R.id.recyclerView)!!).filterIsInstance<ViewPager>().first().currentItem)
        val imported = texts(DIImportedFragment::class.java)
        // Three = machine 3, already imported, plus machines 1 and 4 just imported.
        assertTrue(imported.toString(), imported.contains(activity.getString(R.string.all_machines) + " (3)"))
        // each imported machine is its own row
        assertEquals(listOf("1", "4"), realm.where(MachinesMachineProfile::class.java).findAll().map { it.id }.sorted())
        // Releases the instance opened at the start of the test.
        realm.close()
    }
}
