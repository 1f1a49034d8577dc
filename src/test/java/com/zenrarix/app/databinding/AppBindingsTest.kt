/*
 * Checks that the generated binding classes wire these layouts up. Each test inflates a layout
 * with the app theme and wraps it in its BindingImpl with a null component. It then sets variables
 * directly or through setVariable with BR ids, and calls executePendingBindings before reading the
 * resulting view state or clicking.
 */
package com.zenrarix.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.zenrarix.app.BR
import com.zenrarix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hand-written layouts map onto their binding classes, and the bound expressions reach the views. */
@RunWith(RobolectricTestRunner::class)
class AppBindingsTest {

    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(layout, null, false)

    @Test
    fun dealerDetailSheetShowsHeaderLoadingAndMyDealerIcon() {
        val b = FragmentBindingDealerDetailBindingImpl(null, inflate(R.layout.fragment_binding_dealer_detail))
        b.setHeaderText("Forst & Garten")
        b.setIsMyDealer(true)
        b.setIsLoading(true)
        b.executePendingBindings()
        // The header has no binding field, so it is reached as the first child of the close button
        // layout's parent.
        val header = (b.closeButtonLayout.parent as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("Forst & Garten", header.text.toString())
        // Either a relative or an absolute start drawable counts as the my-dealer icon.
        assertNotNull(header.compoundDrawablesRelative[0] ?: header.compoundDrawables[0])
        assertEquals(View.VISIBLE, b.progressBar.visibility)
        // While loading, the progress bar shows and the list turns INVISIBLE; after loading ends,
        // the progress bar becomes GONE.
        assertEquals(View.INVISIBLE, b.epoxyRecyclerView.visibility)
        b.setIsLoading(false)
        b.executePendingBindings()
        assertEquals(View.GONE, b.progressBar.visibility)
    }

    @Test
    fun addProductNextButtonFollowsVariableAndListItemsTakeBrIds() {
        val page = FragmentAddProductBindingImpl(null, inflate(R.layout.fragment_add_product))
        page.executePendingBindings()
        // The next button starts disabled and is enabled once nextButtonEnabled is set through its
        // BR id.
        assertFalse(page.nextButton.isEnabled)
        assertTrue(page.setVariable(BR.nextButtonEnabled, true))
        page.executePendingBindings()
        assertTrue(page.nextButton.isEnabled)

        val row = ListItemBindableForwardItemBindingImpl(null, inflate(R.layout.list_item_bindable_forward_item))
        var clicked = false
        // setVariable returns true for the variables the layout declares and false for
        // BR.viewModel, which this row does not take.
        assertTrue(row.setVariable(BR.text, "Scan barcode"))
        assertTrue(row.setVariable(BR.onClick, View.OnClickListener { clicked = true }))
        assertFalse(row.setVariable(BR.viewModel, null))
        row.executePendingBindings()
        row.root.performClick()
        assertTrue(clicked)
        assertEquals("Scan barcode", ((row.root as android.view.ViewGroup).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun smartBatteryScreenBindsTheIncludedTermsBlockAndTheSkipListener() {
        val root = inflate(R.layout.activity_smart_battery)
        val b = ActivitySmartBatteryBindingImpl(null, root)
        assertNotNull(b.termsOfService)
        // The included terms block gets its own binding, whose root is a direct child of the
        // inflated screen.
        assertTrue(b.termsOfService.root.parent === root)
        var skipped = false
        b.skipScan = View.OnClickListener { skipped = true }
        b.executePendingBindings()
        b.skipScanBtn.performClick()
        assertTrue(skipped)
    }
}
