/*
 * Walks every R.layout field, keeps those that the shared or the generic DataBinderMapperImpl
 * maps, checks the mapped id against the field and inflates each one, collecting failures so one
 * run names every broken layout before the total is pinned.
 */
package de.zenrarix.module.shared

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout of the shared and generic mappers inflates into its binding class. */
@RunWith(RobolectricTestRunner::class)
class SharedLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.application, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val inflater = LayoutInflater.from(context)
        val mappers = listOf(DataBinderMapperImpl(), de.zenrarix.module.generic.DataBinderMapperImpl())
        var inflated = 0
        val failures = mutableListOf<String>()
        for (field in R.layout::class.java.fields) {
            // A 0 from both mappers means neither knows the tag "layout/<name>_0", and the field
            // is skipped.
            val layoutId = mappers.map { it.getLayoutId("layout/${field.name}_0") }.firstOrNull { it != 0 } ?: continue
            assertEquals(field.getInt(null), layoutId)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                // Runs the binding expressions now, so an exception from them lands in this catch.
                binding.executePendingBindings()
                inflated++
            } catch (e: Exception) {
                failures.add("${field.name}: $e")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Exact count: adding or removing a mapped layout means changing 67.
        assertEquals(67, inflated)
    }
}
