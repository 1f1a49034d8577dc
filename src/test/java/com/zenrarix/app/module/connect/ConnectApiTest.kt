/*
 * Tests ZenrarixConnectApiClient against a Connect replacement server, with sign-in through
 * AuthenticationHandler. Each test starts a new server and a plain activity and signs in with
 * credentials passed as system properties. The client's token provider reads the token from the
 * handler. call() turns the client's callback methods into a blocking result-and-error pair by
 * running the main looper until the callback fires. The tests cover profile, machines and
 * products, 401 after logout, a failed sign-in, duplicate tags, firmware download and photo
 * attachments.
 */
package com.zenrarix.app.module.connect

import android.app.Activity
import android.os.Looper
import com.zenrarix.app.connect.authentication.adal.AuthenticationHandler
import com.zenrarix.app.connect.authentication.adal.OnConnectLoginCallback
import com.zenrarix.app.module.connect.api.AccessTokenProvider
import com.zenrarix.app.module.connect.api.ApiLogLevel
import com.zenrarix.app.module.connect.api.Environment
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.CreateTagRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.stubs.connect.ConnectServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * One server, activity, handler and client per test; loginFailure records the exception from a
 * failed sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectApiTest {
    private lateinit var server: ConnectServer
    private lateinit var activity: Activity
    private lateinit var auth: AuthenticationHandler
    private lateinit var client: ZenrarixConnectApiClient
    /**
     * Set only by onConnectLoginFailed; signIn waits on it alongside the logged-in state.
     */
    private var loginFailure: Exception? = null

    @Before
    fun setUp() {
        server = ConnectServer().start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The handler is initialized with a callback that ignores every event except a failed
        // login.
        auth = AuthenticationHandler(activity)
        auth.init(object : OnConnectLoginCallback {
            override fun onConnectLoginComplete() {}
            override fun onRegistrationFinished() {}
            override fun onNewLoginComplete() {}
            override fun onConnectLoginFailed(exception: Exception) { loginFailure = exception }
            override fun invalidateToken() {}
        })
        // The token provider as ConnectHandler.initialize builds it.
        client = ZenrarixConnectApiClient(Environment.PROD, object : AccessTokenProvider {
            // A token is given only while the handler reports a login; otherwise null.
            override val token: String?
                get() = if (auth.isLoggedIn()) auth.getToken(false)?.accessToken else null
            override val isTokenValid: Boolean
                get() = !auth.isTokenExpired()
        }, ApiLogLevel.BODY)
    }

    /**
     * Besides stopping the server, it clears the credential properties that signIn set, so no test
     * sees another's user.
     */
    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
    }

    /**
     * Runs main-looper work and sleeps 5 ms per pass until the condition holds or 10 s pass. It
     * then asserts the condition once more, so a timeout fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /**
     * request receives a callback that stores the result and error together; the helper waits
     * until that callback has run and returns both. A method reference such as
     * client::userV2_GetUserProfile fits when its only parameter is the callback.
     */
    private fun <T> call(request: ((T?, ApiException?) -> Unit) -> Unit): Pair<T?, ApiException?> {
        var outcome: Pair<T?, ApiException?>? = null
        request { result, error -> outcome = result to error }
        waitFor { outcome != null }
        return outcome!!
    }

    /**
     * The credentials go into system properties before the login starts. The wait ends on success
     * or on a recorded failure, so callers must check which one happened.
     */
    private fun signIn(user: String, password: String) {
        System.setProperty("msal.user", user)
        System.setProperty("msal.password", password)
        auth.performLoginProcess(activity)
        waitFor { auth.isLoggedIn() || loginFailure != null }
    }

    @Test
    fun signInThenProfileAddMachineAndListProducts() {
        signIn("anna@example.com", "Garden2020")
        assertTrue(auth.isLoggedIn())

        val (profile, profileError) = call(client::userV2_GetUserProfile)
        assertNull(profileError)
        assertEquals("anna@example.com", profile!!.userName)
        assertEquals("anna@example.com", profile.contactInformation.email)

        val machine = MachineProfile(productName = "Chainsaw 250", alias = "Forest saw", serialNumber = "123456789",
            articleNumber = "1123-200-0000", guaranteeEndDate = null, productStatus = "readyForUse")
        // The type argument is written out because a lambda gives call() nothing to infer T from.
        val (added, addError) = call<MachineProfile> { client.machinesV2_AddMachineByrequest(CreateMachineRequest(machine, true), it) }
        assertNull(addError)
        assertEquals("Machine", added!!.productKind)
        assertNotNull(added.id)

        // An anonymous function with a typed parameter fixes T to the product list type. A null id
        // list is passed to the product query.
        val (products, listError) = call(fun(cb: (List<com.zenrarix.app.module.connect.data.ProductProfile>?, ApiException?) -> Unit) {
            client.productsV2_GetProductsByproductIds(null, cb)
        })
        assertNull(listError)
        // The product list holds exactly the machine added above, matched by id.
        assertEquals(listOf(added.id), products!!.map { it.id })
        assertEquals("Forest saw", products[0].alias)
    }

    @Test
    fun afterSignOutTheServerAnswers401ToTheCallback() {
        signIn("ben@example.com", "Hedge2020x")
        // Before logout the same call gives no error, so the 401 below comes from the logout.
        assertNull(call(client::userV2_GetUserLoginInfo).second)

        auth.performLogout()
        assertFalse(auth.isLoggedIn())
        val (info, error) = call(client::userV2_GetUserLoginInfo)
        assertNull(info)
        assertEquals(401, error!!.statusCode)
    }

    @Test
    fun wrongPasswordFailsSignIn() {
        // This test registers the account itself before signing in with a different password.
        server.addAccount("cara@example.com", "Mower2020x")
        signIn("cara@example.com", "wrong")
        assertFalse(auth.isLoggedIn())
        assertNotNull(loginFailure)
    }

    @Test
    fun duplicateTagIsRejectedWith400() {
        signIn("dora@example.com", "Blower2020")
        // The first tag is created without error. The second one's title differs only in letter
        // case, and the server rejects it with 400.
        assertNull(call<com.zenrarix.app.module.connect.data.Tag> { client.tags_CreateByrequest(CreateTagRequest(tagType = "ProductTag", title = "Rental"), it) }.second)
        val (tag, error) = call<com.zenrarix.app.module.connect.data.Tag> { client.tags_CreateByrequest(CreateTagRequest(tagType = "ProductTag", title = "rental"), it) }
        assertNull(tag)
        assertEquals(400, error!!.statusCode)
    }

    @Test
    fun firmwareDownloadFollowsTheRedirect() {
        // 3000 bytes, each its index mod 251; for example, index 251 gives 0 and index 300 gives
        // 49.
        val image = ByteArray(3000) { (it % 251).toByte() }
        server.addFirmware("SC-1", "2.1.0", image)
        signIn("emil@example.com", "Battery2020")
        val (info, infoError) = call<com.zenrarix.app.module.connect.data.FirmwareUpdateInfo> { client.updatesV1_GetFirmwareVersionBydeviceDescriptor("SC-1", it) }
        assertNull(infoError)
        assertEquals("2.1.0", info!!.firmwareVersion)
        // The firmware is fetched by the id the version query returned, and must match the stored
        // image byte for byte.
        val (bytes, error) = call<ByteArray> { client.updatesV1_GetFirmwareByfirmwareId(info.firmwareId!!, it) }
        assertNull(error)
        assertArrayEquals(image, bytes)
    }

    @Test
    fun photoUploadAndDownloadWithTheBodyLogLevel() {
        signIn("finn@example.com", "Photo2020x")
        // 2048 bytes of index×7 cut to a byte; for example, index 40 gives 280, which becomes 24.
        val photo = ByteArray(2048) { (it * 7).toByte() }
        val (metadata, error) = call<com.zenrarix.app.module.connect.data.AttachmentMetadata> {
            client.attachmentsV1_CreateAttachment(com.zenrarix.app.module.connect.data.AttachmentMetadata(
                classifier = "Picture", filename = "saw.jpg", mimeType = "image/jpeg"), photo, it)
        }
        assertNull(error)
        // The stored size the server reports equals the 2048 bytes uploaded.
        assertEquals(2048L, metadata!!.size)
        val (uri, uriError) = call<com.zenrarix.app.module.connect.data.AttachmentUri> {
            // With autoRedirect false the client gets the attachment's URI instead of its bytes;
            // the bytes are then read straight from that URL.
            client.attachmentsV1_DownloadAttachmentByattachmentIdautoRedirect(metadata.id!!, false, it)
        }
        assertNull(uriError)
        assertArrayEquals(photo, java.net.URL(uri!!.uri).readBytes())
    }
}
