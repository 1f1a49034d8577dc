/*
 * Robolectric tests of the video API client against a local replacement server that issues tokens
 * for one set of credentials and serves channels and videos. Before each test the client singleton
 * is reset and its base and token URLs are pointed at the server. Each test then drives its calls
 * through await, which runs the main looper until a listener fires. The tests check four things:
 * one token is fetched for the first call, paging and order parameters reach the server, a revoked
 * token is fetched again, and a wrong password fails the call without issuing a token.
 */
package com.belrobex.api

import android.os.Looper
import com.belrobex.api.api.ChannelApi
import com.belrobex.api.api.VideoApi
import com.zenrarix.stubs.VideoApiReplacementServer
import de.brirazo.android.architecture.network.custom.Call
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BelroBexApiClientTest {

    private lateinit var server: VideoApiReplacementServer

    @Before
    fun setUp() {
        server = VideoApiReplacementServer("app-client", "client-secret", "user@example.com", "pw", 300_000)
        BelroBexApiClient.apiBaseUrl = server.baseUrl()
        BelroBexApiClient.tokenUrl = server.tokenUrl()
        // a fresh singleton per test, built with the replacement's URLs
        BelroBexApiClient::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() = server.stop()

    private class Outcome<T> { var done = false; var body: T? = null; var error: Throwable? = null }

    /**
     * Listener results arrive through the main looper, so it is idled in a loop. After 10 s
     * without a result the outcome comes back with done false and both fields null.
     */
    private fun <T> await(call: Call<T>): Outcome<T> {
        val outcome = Outcome<T>()
        call.enqueue(SuccessListener<T> { outcome.body = it; outcome.done = true },
            FailureListener { _, t -> outcome.error = t; outcome.done = true })
        val end = System.currentTimeMillis() + 10_000
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return outcome
    }

    /**
     * Each init passes the same credentials the server was started with, so the token request
     * succeeds.
     */
    private fun signedIn() = BelroBexApiClient.getInstance().apply { init("app-client", "client-secret", "user@example.com", "pw") }

    @Test
    fun getsATokenAndListsTheVideosOfAChannel() {
        val videos = signedIn().createService(VideoApi::class.java)
        val list = await(videos.v1VmsVideosByVideoManagerIdGet(379, 41462, null, null, null, null, null, true, null, null, null, false, false, false)).body!!
        assertEquals(listOf("Screw mounting", "Glue stripe", "Battery"), list.videos.map { it.title })
        // Exactly one token has been issued for this first call.
        assertEquals(1, server.tokensIssued())

        val root = await(signedIn().createService(ChannelApi::class.java).channels(379)).body!!
        assertEquals(listOf("Video guides", "Video guides international", "Connector"), root.children.map { it.name })
    }

    @Test
    fun orderPropertyAndPublicationStateReachTheServer() {
        val videos = signedIn().createService(VideoApi::class.java)
        val page = await(videos.v1VmsVideosByVideoManagerIdGet(379, 100, 0, 2, "asc", "title", null, false, null, null, "published", false, false, true)).body!!
        // The total is 3 while the page lists only 2, in ascending title order.
        assertEquals(3, page.total)
        assertEquals(listOf("Changing the chain", "Sharpening the chain"), page.videos.map { it.title })
    }

    @Test
    fun anExpiredTokenIsFetchedAgain() {
        val videos = signedIn().createService(VideoApi::class.java)
        assertEquals("Battery", await(videos.v1VmsVideosByVideoManagerIdAndVideoIdGet(379, "5X3p6Qy1yZUkdiJVVWbEcC", false, null, false, false, null, false)).body!!.title)
        // After revocation the stored token is refused, so the next call has to fetch a second
        // one, which the count below checks.
        server.revokeTokens()
        val urls = await(videos.v1VmsVideosDownloadUrlsByVideoManagerIdAndVideoIdGet(379, "5X3p6Qy1yZUkdiJVVWbEcC", null)).body!!
        assertTrue(urls.any { it.fileExtension == "mp4" && it.quality == "720p" })
        assertEquals(2, server.tokensIssued())
    }

    @Test
    fun wrongCredentialsFailTheCall() {
        val client = BelroBexApiClient.getInstance().apply { init("app-client", "client-secret", "user@example.com", "wrong") }
        val outcome = await(client.createService(ChannelApi::class.java).channels(379))
        assertNull(outcome.body)
        // The refusal reaches the failure listener with the server's invalid_grant code in its
        // message, and no token is counted.
        assertTrue(outcome.error.toString(), outcome.error!!.message!!.contains("invalid_grant"))
        assertEquals(0, server.tokensIssued())
    }
}
