/*
 * Tests ConnectHandler's sign-in, sync and write-through against a Connect replacement server,
 * with Realm as the local store. setUp starts the server, sets the German region and empties the
 * default Realm. It then signs in through ConnectHandler's authentication with credentials in
 * system properties, so every test begins logged in with an empty store. The tests put data on the
 * server and sync it into Realm, add a machine locally and find it on the server, and restart the
 * server to check that a rejected token signs the user out.
 */
package com.zenrarix.module.connect.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.CreateTagRequest
import com.zenrarix.app.module.connect.data.CreateWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.ProductProfile
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J8 sign-in/out through ConnectHandler and J13 sync and write-through, against the Connect replacement server. */
@RunWith(RobolectricTestRunner::class)
class ConnectSyncTest {
    private lateinit var server: ConnectServer
    private lateinit var activity: Activity
    /**
     * The default Realm instance, opened in setUp and closed in tearDown.
     */
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        server = ConnectServer().start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        VUHandler.setCurrentVU(VU_DE())
        realm = Realm.getDefaultInstance()
        // Every object is deleted first, so the counts of exactly one below only see this test's
        // data.
        realm.executeTransaction { it.deleteAll() }

        // sign-in through the AuthenticationHandler that ZenrarixApplication gives ConnectHandler
        System.setProperty("msal.user", "clara@example.com")
        // The credentials are set before performLoginProcess and cleared again in tearDown.
        System.setProperty("msal.password", "Garden2020")
        ConnectHandler.authentication.performLoginProcess(activity)
        waitFor { ConnectHandler.authentication.isLoggedIn() }
    }

    @After
    fun tearDown() {
        // The Realm is closed before the server stops.
        realm.close()
        server.stop()
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Unlike the API test's helper, this returns only the result; a call that fails gives null,
     * and its error is dropped.
     */
    private fun <T> call(request: ((T?, ApiException?) -> Unit) -> Unit): T? {
        var outcome: Pair<T?, ApiException?>? = null
        request { result, error -> outcome = result to error }
        waitFor { outcome != null }
        return outcome!!.first
    }

    @Test
    fun syncStoresTheUsersMachinesTagsAndWorkAssignments() {
        // what the user's account holds on the server (added from another device)
        val client = ConnectHandler.zenrarixConnectApiClient
        // Machine, tag and work assignment are created on the server with the client, each with
        // its own customReferenceId.
        val machine = call<MachineProfile> { client.machinesV2_AddMachineByrequest(CreateMachineRequest(MachineProfile(customReferenceId = "m-1", productName = "Chainsaw 250",
            alias = "Forest saw", serialNumber = "123456789", articleNumber = "1123-200-0000", guaranteeEndDate = null, productStatus = "readyForUse"), true), it) }!!
        call<com.zenrarix.app.module.connect.data.Tag> { client.tags_CreateByrequest(CreateTagRequest(customReferenceId = "t-1", tagType = "ProductTag", title = "Rental"), it) }
        call<com.zenrarix.app.module.connect.data.WorkAssignment> { client.workAssignmentsV2_CreateWorkAssignmentByrequest(
            CreateWorkAssignmentRequest(customReferenceId = "wa-1", assignmentType = "Service", comments = "Cut the hedge"), it) }

        var done = false
        // The listener sets done when the user sync reports back; the wait also needs exactly one
        // stored object of each type.
        ConnectHandler.syncHandler.onSyncUserListener = { done = true }
        ConnectHandler.syncHandler.synchronize()
        waitFor {
            done && realm.where(MachinesMachineProfile::class.java).count() == 1L && realm.where(Tag::class.java).count() == 1L &&
                realm.where(WorkAssignmentsWorkAssignment::class.java).count() == 1L
        }

        assertEquals("clara@example.com", realm.where(UserUserProfile::class.java).findFirst()!!.userName)
        val stored = realm.where(MachinesMachineProfile::class.java).findFirst()!!
        assertEquals(machine.id, stored.id)
        assertEquals("Forest saw", stored.alias)
        assertEquals("Rental", realm.where(Tag::class.java).findFirst()!!.title)
        assertEquals("Cut the hedge", realm.where(WorkAssignmentsWorkAssignment::class.java).findFirst()!!.comments)
    }

    @Test
    fun machineAddedThroughTheDataHandlerReachesTheServer() {
        // Gson builds the Realm model from JSON; its picture and attachment lists are then set to
        // empty RealmLists.
        val machine = Gson().fromJson("""{"customReferenceId":"local-1","productName":"Hedge trimmer","alias":"Garden trimmer",
            "serialNumber":"987654321","articleNumber":"4869-011-0000","productKind":"Machine","productStatus":"readyForUse"}""",
            MachinesMachineProfile::class.java).apply { machinePictures = RealmList(); attachments = RealmList() }
        // The second argument to addMachine is true.
        ConnectHandler.dataHandler.addMachine(machine, true)

        var onServer: List<ProductProfile>? = null
        // Each pass makes a full blocking product query, itself waiting up to 10 s, until the
        // server lists at least one product.
        waitFor {
            onServer = call<List<ProductProfile>> { ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null, it) }
            onServer!!.isNotEmpty()
        }
        assertEquals(listOf("Garden trimmer"), onServer!!.map { it.alias })
        // the server's copy (with its id and version) replaces the local one
        waitFor {
            // A non-null version on the local object found by "local-1" marks the server's copy as
            // stored.
            realm.where(MachinesMachineProfile::class.java).equalTo("customReferenceId", "local-1").findFirst()?.version != null
        }
        // After the swap the local machine carries the id the server gave it.
        assertEquals(onServer!![0].id, realm.where(MachinesMachineProfile::class.java).equalTo("customReferenceId", "local-1").findFirst()!!.id)
    }

    @Test
    fun rejectedTokenSignsTheUserOut() {
        // the server no longer knows the session (restarted): every call answers 401
        server.stop()
        // A new server on the same setup knows no session, so the existing token is rejected.
        server = ConnectServer().start()

        // Sync is started only to make a call that meets the 401.
        ConnectHandler.syncHandler.synchronize()
        waitFor { !ConnectHandler.authentication.isLoggedIn() }

        assertFalse(ConnectHandler.authentication.isLoggedIn())
        // The user is told to sign in again with a toast that uses the connect_login_again text.
        assertEquals(activity.getString(R.string.connect_login_again), ShadowToast.getTextOfLatestToast())
        // The sync handler remains in place after the sign-out.
        assertNotNull(ConnectHandler.syncHandler)
    }
}
