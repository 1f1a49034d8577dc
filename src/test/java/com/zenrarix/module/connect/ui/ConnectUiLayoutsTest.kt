/*
 * Checks the data-binding code generated for connect.ui under Robolectric. Both tests inflate
 * through the same themed context and LayoutInflater into a throwaway FrameLayout parent without
 * attaching. One binds variables on the maintenance row and reads its date text back; the other
 * asks DataBinderMapperImpl about every layout in R.layout and inflates each one it maps.
 */
package com.zenrarix.module.connect.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrarix.module.connect.ui.databinding.ListItemBindableMaintenanceBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The connect.ui mapper is reached through DataBindingUtil and its layouts bind. */
@RunWith(RobolectricTestRunner::class)
class ConnectUiLayoutsTest {

    /**
     * Layouts holding Material Components widgets need a Material Components theme to inflate, so
     * the application context is wrapped in one.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.application, com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun maintenanceRowShowsItsDueDate() {
        val binding = DataBindingUtil.inflate<ListItemBindableMaintenanceBinding>(
            inflater, R.layout.list_item_bindable_maintenance, FrameLayout(context), false)
        binding.setVariable(BR.dueDate, "01.03.2020")
        binding.setVariable(BR.isDue, true)
        // Applies the variables at once rather than on the next frame, so the text can be read
        // right away.
        binding.executePendingBindings()
        assertEquals("01.03.2020", binding.textDate.text.toString())
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var inflated = 0
        for (field in R.layout::class.java.fields) {
            // The mapper knows layouts by the tag "layout/<name>_0"; a result of 0 means the
            // layout has no binding and it is skipped.
            val layoutId = mapper.getLayoutId("layout/${field.name}_0")
            if (layoutId == 0) continue
            try {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                inflated++
            } catch (e: Exception) {
                // Failures are collected instead of thrown, so one run reports every broken
                // layout.
                failures.add("${field.name}: $e")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Fixes how many binding layouts exist; adding or removing one means changing this number.
        assertEquals(48, inflated)
    }
}
