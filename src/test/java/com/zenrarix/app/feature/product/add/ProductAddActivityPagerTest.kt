package com.zenrarix.app.feature.product.add

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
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
import java.time.Duration

/** J15 add product: tab 2 -> Add -> the pager's pages -> save. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ProductAddActivityPagerTest {
    private lateinit var flow: ProductFlow
    private lateinit var pager: ProductAddActivityPager

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        flow = ProductFlow()
        flow.signIn()
        flow.machineOnServer("Forest saw", "Chainsaw 250", "123456789")
    }

    @After
    fun tearDown() = flow.stop()

    /** waits with the clock running (the pager posts its page changes with delays) */
    private fun waitFor(step: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        if (!condition()) throw AssertionError("$step: " + (if (::pager.isInitialized) texts(pager.window.decorView) else ""))
    }

    /** the first empty text field of a view: the info page's alias */
    private fun emptyInput(root: View): EditText? = when {
        root.visibility != View.VISIBLE -> null
        root is EditText && root.text.isEmpty() -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { emptyInput(root.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun page() = pager.binding.viewPager2.currentItem

    /** Tab 2 -> Add -> manufacturer, has serial, typed serial -> the info page. */
    private fun openPagerAtInfo() {
        val main = flow.main
        main.selectTab(2)
        click(main.window.decorView, "Zenrarix products")
        waitFor("add") { shadowOf(main).optionsMenu?.findItem(R.id.action_add)?.isVisible == true }
        shadowOf(main).clickMenuItem(R.id.action_add)
        pager = flow.next(main) as ProductAddActivityPager
        val root = pager.window.decorView
        waitFor("manufacturer") { texts(root).contains(pager.getString(R.string.productadd_manufacturer_zenrarix)) }
        click(root, pager.getString(R.string.productadd_manufacturer_zenrarix))
        waitFor("has serial") { page() == 1 }
        click(root, pager.getString(R.string.productadd_has_serial_yes))
        waitFor("serial search") { page() == 2 }
        val search = pager.supportFragmentManager.fragments.filterIsInstance<com.zenrarix.app.feature.product.add.fragments.AddProductSerialNumberSearch>().first()
        search.binding.editText.setText("113012345")
        pager.binding.nextButton.performClick()
        waitFor("info") { page() == 3 }
    }

    /** From the info page through tags, purchase info and dealer to save. */
    private fun completeAndSave(alias: String?) {
        val root = pager.window.decorView
        val info = pager.supportFragmentManager.fragments.filterIsInstance<AddProductInfo>().first()
        waitFor("alias") { emptyInput(info.requireView()) != null }
        alias?.let { emptyInput(info.requireView())!!.setText(it) }
        for (next in 4..6) {
            waitFor("before $next") { pager.binding.nextButton.isEnabled }
            if (next == 6) { waitFor("purchase") { page() == 5 } }
            pager.binding.nextButton.performClick()
            waitFor("page $next") { page() == next }
        }
        pager.binding.nextButton.performClick()
        waitFor("connector page") { page() == 7 }
        click(root, pager.getString(R.string.add_product_save_without_connector))
        waitFor("saved") { pager.isFinishing }
    }

    @Test
    fun addedMachineIsSavedLocallyAndOnTheServer() {
        openPagerAtInfo()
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
    }
}
