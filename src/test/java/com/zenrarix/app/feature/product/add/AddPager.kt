package com.zenrarix.app.feature.product.add

import android.os.Looper
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.feature.product.add.fragments.AddProductSerialNumberSearch
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The add pager's first pages as the user goes them from tab 2, for the add and dealer tests. */
class AddPager(private val flow: ProductFlow) {
    lateinit var pager: ProductAddActivityPager

    /** waits with the clock running (the pager posts its page changes with delays) */
    fun waitFor(step: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        if (!condition()) throw AssertionError("$step: " + (if (::pager.isInitialized) texts(pager.window.decorView) else ""))
    }

    fun page() = pager.binding.viewPager2.currentItem

    /** Tab 2 -> Add -> manufacturer, has serial, typed [serial] -> the info page. */
    fun openAtInfo(serial: String) {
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
        pager.supportFragmentManager.fragments.filterIsInstance<AddProductSerialNumberSearch>().first().binding.editText.setText(serial)
        pager.binding.nextButton.performClick()
        waitFor("info") { page() == 3 }
    }
}
