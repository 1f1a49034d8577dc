package com.zenrarix.app.feature.product.add

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.find
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.FromMain.emptyInput
import com.zenrarix.app.feature.product.tags.ModifyTagActivity
import com.zenrarix.app.feature.product.tags.TagAssignmentsActivity
import com.zenrarix.app.module.connect.data.ProductProfile
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import org.junit.After
import org.junit.Assert.assertEquals
import com.zenrarix.app.feature.product.add.fragments.AddProductInfo
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J15 add product: tab 2 -> Add -> the pager's pages (J20: an organisation tag made and assigned on the tags page) -> save: Realm and the Connect replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ProductAddActivityPagerTest {
    private lateinit var flow: ProductFlow
    private lateinit var walk: AddPager
    private val pager get() = walk.pager

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        flow = ProductFlow()
        flow.signIn()
        flow.machineOnServer("Forest saw", "Chainsaw 250", "123456789")
        walk = AddPager(flow)
    }

    @After
    fun tearDown() = flow.stop()

    private fun waitFor(step: String, condition: () -> Boolean) = walk.waitFor(step, condition)

    private fun page() = walk.page()

    /** From the info page through tags, purchase info and dealer to save. */
    private fun completeAndSave(alias: String?) {
        val root = pager.window.decorView
        val info = pager.supportFragmentManager.fragments.filterIsInstance<AddProductInfo>().first()
        waitFor("alias") { emptyInput(info.requireView()) != null }
        alias?.let { emptyInput(info.requireView())!!.setText(it) }
        for (next in 4..6) {
            waitFor("before $next") { pager.binding.nextButton.isEnabled }
            if (next == 5) assignOrganisationTag("Trees")
            if (next == 6) { waitFor("purchase") { page() == 5 } }
            pager.binding.nextButton.performClick()
            waitFor("page $next") { page() == next }
        }
        pager.binding.nextButton.performClick()
        waitFor("connector page") { page() == 7 }
        click(root, pager.getString(R.string.add_product_save_without_connector))
        waitFor("saved") { pager.isFinishing }
    }

    /** J20: the tags page's organisation "+" -> TagAssignmentsActivity -> create [title] (ModifyTagActivity), assign it. */
    private fun assignOrganisationTag(title: String) {
        var row = find(pager.window.decorView, "ORGANISATION")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        (list.getChildAt(list.indexOfChild(row) + 1) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it is ImageButton } }.performClick()
        val assign = flow.next(pager) as TagAssignmentsActivity
        click(assign.window.decorView, "Create tag")
        val create = flow.next(assign) as ModifyTagActivity
        waitFor("tag title") { emptyInput(create.window.decorView) != null }
        emptyInput(create.window.decorView)!!.setText(title)
        waitFor("tag state") { withState(create.viewModel) { it.newTagTitle } == title }
        shadowOf(create).clickMenuItem(R.id.modify_producttag_menu_edit)
        waitFor("tag saved") { create.isFinishing }
        shadowOf(assign).receiveResult(create.intent, Activity.RESULT_OK, null)
        click(assign.window.decorView, title)
        waitFor("assigned") { withState(assign.viewModel) { s -> s.appliedTagsList.map { it.title } } == listOf(title) }
        shadowOf(assign).clickMenuItem(R.id.menu_save)
        shadowOf(pager).receiveResult(assign.intent, Activity.RESULT_OK, shadowOf(assign).resultIntent)
        waitFor("tag on the page") { find(pager.window.decorView, title) != null }
    }

    /** The new machine's tags on the Connect replacement ("title type"), null while it holds no such machine. */
    private fun serverTags(alias: String): List<String>? {
        var out: List<ProductProfile>? = null
        ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null) { r, _ -> out = r }
        ProductFlow.waitFor { out != null }
        return out!!.firstOrNull { it.alias == alias }?.tags?.map { "${it.title} ${it.tagType}" }
    }

    @Test
    fun addedMachineIsSavedLocallyAndOnTheServer() {
        walk.openAtInfo("113012345")
        // the alias is required: typed, on to the tags, back, cleared -> save shows the info page's message, nothing saved
        val info = pager.supportFragmentManager.fragments.filterIsInstance<AddProductInfo>().first()
        waitFor("alias") { emptyInput(info.requireView()) != null }
        val alias = emptyInput(info.requireView())!!
        alias.setText("Orchard saw")
        waitFor("next") { pager.binding.nextButton.isEnabled }
        pager.binding.nextButton.performClick()
        waitFor("tags") { page() == 4 }
        pager.binding.backButton.performClick()
        waitFor("back") { page() == 3 }
        alias.setText("")
        waitFor("next off") { !pager.binding.nextButton.isEnabled }
        click(pager.window.decorView, "Save")
        waitFor("alias message") { texts(pager.window.decorView).contains(pager.getString(R.string.Product_Edit_Error_AliasEmpty)) }
        assertEquals(3, page())
        assertEquals(1L, realm { it.where(MachinesMachineProfile::class.java).count() })

        // the page now asks for the name as well
        alias.setText("Orchard saw")
        emptyInput(info.requireView())!!.setText("MS 180")
        completeAndSave(null)
        waitFor("realm") { realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Orchard saw").equalTo("serialNumber", "113012345").count() == 1L } }
        waitFor("on the server") { serverTags("Orchard saw") == listOf("Trees Organization") }
        assertEquals(listOf("Trees"), realm { r -> r.where(MachinesMachineProfile::class.java).equalTo("alias", "Orchard saw").findFirst()!!.tags.map { it.title } })
    }
}
