package com.zenrarix.app.feature.product.add

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.zenrarix.app.FromMain.emptyInput
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.feature.product.add.fragments.AddProductSerialNumberSearch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The add pager as the user goes it from tab 2, tapping what the page in view shows, for the add and dealer tests. */
class AddPager(private val flow: ProductFlow) {
    lateinit var pager: ProductAddActivityPager

    /** The pager's controller, to recreate the screen as a rotation does. */
    lateinit var controller: ActivityController<ProductAddActivityPager>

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

    /** Taps [text] where the settled page in view (or its toolbar) shows it. */
    fun tap(text: String) {
        waitFor("settled") { pager.binding.viewPager2.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        click(pager.window.decorView, text)
    }

    /** The pager's Next, once the page in view shows it enabled. */
    fun next() {
        waitFor("next shown") { pager.binding.nextButton.isShown && pager.binding.nextButton.isEnabled }
        tap(pager.getString(R.string.next))
    }

    /** Types [text] into the first empty field of the page in view, which hands it on after a pause of 500 ms. */
    fun type(text: String) {
        waitFor("field") { emptyInput(pager.window.decorView) != null }
        emptyInput(pager.window.decorView)!!.setText(text)
        val handedOn = System.currentTimeMillis() + 600
        waitFor("typed") { System.currentTimeMillis() > handedOn }
    }

    /** Tab 2 -> Zenrarix products -> Add: the manufacturer page. */
    fun open() {
        val main = flow.main
        main.selectTab(2)
        click(main.window.decorView, "Zenrarix products")
        waitFor("add") { shadowOf(main).optionsMenu?.findItem(R.id.action_add)?.isVisible == true }
        shadowOf(main).clickMenuItem(R.id.action_add)
        controller = Robolectric.buildActivity(ProductAddActivityPager::class.java, shadowOf(main).nextStartedActivity).setup().visible()
        pager = controller.get()
        waitFor("manufacturer") { texts(pager.window.decorView).contains(pager.getString(R.string.productadd_manufacturer_zenrarix)) }
    }

    /** ... Zenrarix product, no serial number: the choice between the catalogue and adding by hand. */
    fun openAtNoSerialChoice() {
        open()
        tap(pager.getString(R.string.productadd_manufacturer_zenrarix))
        tap(pager.getString(R.string.productadd_has_serial_no))
    }

    /** ... Zenrarix product, has serial, the serial typed (the keyboard comes up) -> Next: the info page. */
    fun openAtInfo(serial: String) {
        open()
        tap(pager.getString(R.string.productadd_manufacturer_zenrarix))
        tap(pager.getString(R.string.productadd_has_serial_yes))
        waitFor("serial search") { page() == 2 }
        // the tapped field brings up the keyboard, which switches the page to typing (Robolectric reports no keyboard)
        val search = pager.supportFragmentManager.fragments.filterIsInstance<AddProductSerialNumberSearch>().first()
        search.scanMode = false
        search.binding.editText.setText(serial)
        next()
        waitFor("info") { page() == 3 }
    }
}
