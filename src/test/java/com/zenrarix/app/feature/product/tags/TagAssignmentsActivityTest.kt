/*
 * Drives the tag journey with ProductFlow: on the edit screen a tag is created, assigned and saved
 * with the machine, then counted by tab 2's filter, then renamed and deleted through the filter's
 * manage screen. Each child activity is taken with flow.next, and its result is handed back to the
 * parent with receiveResult. Server state is read through ConnectHandler's client after each
 * change, and Realm is checked at the end.
 */
package com.zenrarix.app.feature.product.tags

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.zenrarix.app.FromMain
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.find
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.waitFor
import com.zenrarix.app.feature.product.add.ProductEditActivity
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * J20: edit screen -> keywords "+" -> TagAssignmentsActivity -> create a tag (ModifyTagActivity), assign it, save;
 * tab 2 filter counts the machine; the filter's edit link (manage) renames and deletes the tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TagAssignmentsActivityTest {
    private lateinit var flow: ProductFlow

    @Before
    fun setUp() {
        flow = ProductFlow()
        flow.signIn()
        flow.machineOnServer("Forest saw", "Chainsaw 250", "123456789")
    }

    @After
    fun tearDown() = flow.stop()

    @Test
    fun tagIsCreatedAssignedFilteredRenamedAndDeleted() {
        val edit = flow.openEditFromTab2("Forest saw") as ProductEditActivity
        // The edit screen lists its sections in a RecyclerView; the keywords "+" button sits in
        // the row after the KEYWORDS label's row.
        waitFor { find(edit.window.decorView, "KEYWORDS") != null }
        val keywords = item(edit.window.decorView, "KEYWORDS")
        val list = keywords.parent as RecyclerView
        (list.getChildAt(list.indexOfChild(keywords) + 1) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it is ImageButton } }.performClick()
        val assign = flow.next(edit) as TagAssignmentsActivity
        click(assign.window.decorView, "Create tag")
        val create = flow.next(assign) as ModifyTagActivity
        saveTitle(create, "Trees")
        shadowOf(assign).receiveResult(create.intent, Activity.RESULT_OK, null)
        // Once the assignment screen has received the created tag, clicking it marks it applied.
        click(assign.window.decorView, "Trees")
        waitFor { withState(assign.viewModel) { s -> s.appliedTagsList.any { it.title == "Trees" } } }
        shadowOf(assign).clickMenuItem(R.id.menu_save)
        // The result intent brings the applied tags back to the edit screen.
        shadowOf(edit).receiveResult(assign.intent, Activity.RESULT_OK, shadowOf(assign).resultIntent)
        waitFor { find(edit.window.decorView, "Trees") != null }
        // Saving the edit screen sends the machine with its tag to the server.
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { serverMachineTags() == listOf("Trees") }
        assertEquals(listOf("Trees"), realm { r -> r.where(MachinesMachineProfile::class.java).findFirst()!!.tags.map { it.title } })

        // tab 2 -> Filter: the tag counts the one machine
        val label = find(flow.main.window.decorView, "Filter")!!
        (label.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(label) + 1) }.performClick()
        // The control right after the Filter label opens another TagAssignmentsActivity.
        val filter = flow.next(flow.main) as TagAssignmentsActivity
        click(filter.window.decorView, "Trees")
        // The button text shows the filter's count once Trees is selected; the one stored machine
        // holds that tag.
        waitFor { filter.binding.applyFilterBtn.text.toString() == "Apply (1/1)" }

        // the keywords' edit link -> manage: rename, then delete
        click(item(filter.window.decorView, "KEYWORDS"), "edit")
        // The edit link inside the KEYWORDS row opens a third TagAssignmentsActivity for managing
        // tags.
        val manage = flow.next(filter) as TagAssignmentsActivity
        click(manage.window.decorView, "Trees")
        val rename = flow.next(manage) as ModifyTagActivity
        saveTitle(rename, "Hedges")
        // The rename shows up both in the server's tag list and on the machine as soon as
        // saveTitle returns.
        assertEquals(listOf("Hedges"), serverTags())
        assertEquals(listOf("Hedges"), serverMachineTags())
        shadowOf(manage).receiveResult(rename.intent, Activity.RESULT_OK, null)
        click(manage.window.decorView, "Hedges")
        val delete = flow.next(manage) as ModifyTagActivity
        click(delete.window.decorView, "Delete")
        // Deleting asks for confirmation, and the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { delete.isFinishing }
        // Deletion removes the tag from the server's tag list, from the machine and from Realm.
        assertEquals(emptyList<String>(), serverTags())
        assertEquals(emptyList<String?>(), serverMachineTags())
        assertEquals(0L, realm { it.where(Tag::class.java).equalTo("title", "Hedges").count() })
    }

    /** Types [title] into the tag screen, waits until the (asynchronous) state holds it, and saves (the save runs 260 ms after the tap). */
    private fun saveTitle(screen: ModifyTagActivity, title: String) {
        waitFor { FromMain.editText(screen.window.decorView) != null }
        FromMain.editText(screen.window.decorView)!!.setText(title)
        waitFor { withState(screen.viewModel) { it.newTagTitle } == title }
        shadowOf(screen).clickMenuItem(R.id.modify_producttag_menu_edit)
        // Advances simulated time past the 260 ms delay so the save runs before finishing is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { screen.isFinishing }
    }

    /**
     * Climbs from the view showing text to its ancestor that is a direct child of a RecyclerView,
     * i.e. the list row; the !! fails if the text is absent.
     */
    private fun item(root: View, text: String): View {
        var v = find(root, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun serverTags(): List<String> {
        var out: List<String>? = null
        // The callback sets out when the reply arrives, and waitFor polls until then; if the reply
        // is null, out stays null and the !! below throws.
        ConnectHandler.zenrarixConnectApiClient.tags_GetByids(null) { r, _ -> out = r?.map { it.title } }
        waitFor { out != null }
        return out!!
    }

    private fun serverMachineTags(): List<String?> {
        var out: List<String?>? = null
        // Flattens every product's tag titles into one list; a product whose tags are null adds
        // none.
        ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null) { r, _ -> out = r?.flatMap { p -> p.tags.orEmpty().map { it.title } } }
        waitFor { out != null }
        return out!!
    }
}
