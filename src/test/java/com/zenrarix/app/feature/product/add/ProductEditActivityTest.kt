/*
 * Opens ProductEditActivity from tab 2 for the machine ProductFlow seeds, replaces its alias and
 * saves from the menu. It then checks that Realm holds the new alias and that the server lists
 * only that alias. setUp signs in and seeds the machine; tearDown stops the flow.
 */
package com.zenrarix.app.feature.product.add

import android.widget.EditText
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.find
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.waitFor
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J17: product screen menu -> Edit -> a new alias -> save: Realm and the Connect replacement hold it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ProductEditActivityTest {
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
    fun editedAliasIsSavedLocallyAndOnTheServer() {
        val edit = flow.openEditFromTab2("Forest saw") as ProductEditActivity
        // The alias field is found by its current text, so the seeded alias must be loaded first.
        waitFor { find(edit.window.decorView, "Forest saw") is EditText }
        (find(edit.window.decorView, "Forest saw") as EditText).setText("Garden saw")
        // Saving only once the view model holds the typed alias.
        waitFor { withState(edit.viewModel) { it.dbMachine.alias } == "Garden saw" }
        shadowOf(edit).clickMenuItem(R.id.menu_save)

        waitFor { realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Garden saw").count() == 1L } }
        // Equality, not contains: the edit replaces the seeded alias instead of adding a machine.
        waitFor { flow.serverAliases() == listOf("Garden saw") }
        assertEquals(listOf("Garden saw"), flow.serverAliases())
    }
}
