/*
 * Robolectric tests of ImageDetailActivity as it is opened from a product screen's picture
 * carousel. setUp starts a PIM replacement server whose credentials match those written into API,
 * then adds one product with three images and one article. The first test goes from name search to
 * ProductActivity to the image screen and checks the gallery's size, position and URLs. The second
 * test uses ProductFlow to put a machine with one Connect picture on the server, then deletes that
 * picture from its image screen. tapCarouselPicture does the shared work: it lays out the product
 * screen and scrolls its outer list until it finds a nested carousel with the expected number of
 * pictures. tearDown wipes Realm so stored products and machines don't carry over to the next
 * test.
 */
package com.zenrarix.app.feature.images

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.JsonParser
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.app.feature.search.SearchProductNameActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.API
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J21: a picture in the product screen's carousel opens ImageDetailActivity on that picture, within the product's gallery;
 * on a machine's screen the image screen deletes the machine's picture.
 */
@RunWith(RobolectricTestRunner::class)
class ImageDetailActivityTest {

    private lateinit var server: PimReplacementServer
    /**
     * This is nullable because only the machine test creates a flow. tearDown stops the flow only
     * when one exists.
     */
    private var flow: ProductFlow? = null

    @Before
    fun setUp() {
        // The user and password given here are the same ones set on API below, so the app's PIM
        // requests authenticate against this server.
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        // The product has three images: two with MAMType 1 and one with MAMType 6. The carousel
        // test expects exactly two pictures.
        server.addProduct(JsonParser().parse("""{"Uid":"9A1C2E5B-0194-4C9E-9F00-000000000194","Name":"MS 194 T","SortOrder":4,
            "Headline":"MS 194 T","Text":"Top-handle saw.","Images":[{"Uid":"I-1","Name":"side","MAMId":"0194-0001","MAMType":1},
            {"Uid":"I-2","Name":"top","MAMId":"0194-0002","MAMType":1},{"Uid":"I-3","Name":"in use","MAMId":"0194-0003","MAMType":6}],
            "Articles":[{"ArticleNumber":"1137-200-0194","Uid":"A-1137-200-0194","Name":"MS 194 T, 30 cm","Price":399.0,"IsOutOfOfficalSale":false}]}""").asJsonObject)
    }

    @After
    fun tearDown() {
        flow?.stop()
        // Clears every Realm object so the next test's count of stored product metas starts from
        // zero.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        server.stop()
    }

    /**
     * Unlike a helper that throws on timeout, this one simply returns once 10 s have passed.
     * Callers then fail on their own assertions or null checks.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun layOut(v: View) {
        // Exact 1080 by 1920 px specs give the view tree a real size, so RecyclerViews create and
        // place their visible children.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /**
     * Pre-order search: the view itself comes first if it is a [type], followed by all matching
     * descendants depth-first.
     */
    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun carouselPictureOpensInTheGalleryAtItsPlace() {
        // the product screen, reached through the name search
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Under Robolectric, startActivity only records the intent. The next line reads it back
        // and builds the search activity from it.
        main.startActivity(Shared.componentsLauncher.getSearchProductNameIntent())
        val search = Robolectric.buildActivity(SearchProductNameActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // Waits until exactly four RealmProductMeta rows are stored before typing the query.
        idleUntil { Realm.getDefaultInstance().use { it.where(RealmProductMeta::class.java).count() } == 4L }
        search.findViewById<ProductSearchView>(R.id.searchView)!!.setQuery("194", false)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Lets the query's results reach the list before it is laid out and tapped.
        shadowOf(Looper.getMainLooper()).idle()
        layOut(list)
        list.getChildAt(1).performClick()
        // The product screen is started for result, so its intent is taken from
        // nextStartedActivityForResult.
        val productIntent = shadowOf(search).nextStartedActivityForResult.intent
        val product = Robolectric.buildActivity(ProductActivity::class.java, productIntent).setup().visible().get()

        // the carousel shows the two product pictures; the second one is tapped
        val urls = listOf("0194-0001", "0194-0002").map { Uri.parse("http://static.manufacturer.example/upload/assetmanager/modell_imagefilename/scaled/zoom/${it.replace("-", "")}.jpg") }
        // The carousel should hold 2 pictures, and the one at position 1 (the second) is tapped.
        tapCarouselPicture(product, 2, 1)

        val started = shadowOf(product).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(ImageDetailActivity::class.java, started).setup().visible().get()
        val pager = detail.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(2, pager.adapter!!.count)
        // The pager opens on the tapped picture, index 1, rather than the first.
        assertEquals(1, pager.currentItem)
        // The extra "DetailActivity:images" carries the gallery's URLs as strings, in carousel
        // order.
        assertEquals(urls, started.getStringArrayExtra("DetailActivity:images")!!.map { Uri.parse(it) })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.indicator)!!.visibility)
    }

    @Test
    fun machinePictureIsDeletedFromItsImageScreen() {
        // signed in, a machine with a picture on the Connect replacement, opened from tab 2
        val flow = ProductFlow().also { this.flow = it }
        flow.signIn()
        var picture: AttachmentMetadata? = null
        // Creates the attachment through the API client. The callback stores the returned
        // metadata, and the three bytes serve as its content.
        ConnectHandler.zenrarixConnectApiClient.attachmentsV1_CreateAttachment(AttachmentMetadata(classifier = "Picture",
            filename = "saw.jpg", mimeType = "image/jpeg"), byteArrayOf(1, 2, 3)) { r, _ -> picture = r }
        // If this times out, picture stays null and the next line fails on picture!!.
        idleUntil { picture != null }
        flow.machineOnServer("Forest saw", "Chainsaw 250", "123456789", pictures = listOf(picture!!))
        val product = flow.openMachineFromTab2("Forest saw")
        // The machine has one picture, so the carousel holds 1 item and position 0 is tapped.
        tapCarouselPicture(product, 1, 0)

        // the image screen offers the delete: the picture leaves the machine in Realm
        val detail = flow.next(product)
        shadowOf(detail).clickMenuItem(R.id.delete)
        // After the delete, the image screen is expected to be finishing.
        assertTrue(detail.isFinishing)
        // The first stored machine profile must end up with no pictures in Realm.
        assertEquals(0, Realm.getDefaultInstance().use { it.where(MachinesMachineProfile::class.java).findFirst()!!.machinePictures.size })
    }

    /** Scrolls the product screen on to its carousel of [count] pictures and taps the one at [position]. */
    private fun tapCarouselPicture(product: Activity, count: Int, position: Int) {
        // Declared outside the lambda so the carousel found inside idleUntil can be used after it.
        var carousel: RecyclerView? = null
        idleUntil {
            // The whole decor view is laid out on each pass. The first RecyclerView in pre-order
            // is taken as the screen's outer list.
            layOut(product.window.decorView)
            val screen = all(product.window.decorView, RecyclerView::class.java).first()
            // the header fills the screen: scroll on to the carousel
            for (item in 0 until (screen.adapter?.itemCount ?: 0)) {
                screen.scrollToPosition(item)
                layOut(product.window.decorView)
                // The identity check skips the outer list itself, because the search includes its
                // root.
                carousel = all(screen, RecyclerView::class.java).firstOrNull { it !== screen && it.adapter?.itemCount == count }
                if (carousel != null) break
            }
            carousel != null
        }
        // Scrolling to [position] and laying out again ensures a view exists there. Otherwise
        // findViewByPosition would return null and the !! would fail.
        carousel!!.scrollToPosition(position)
        layOut(product.window.decorView)
        // The item must hold exactly one SimpleDraweeView, since single() throws on zero or
        // several. The click goes to that image view.
        all(carousel!!.layoutManager!!.findViewByPosition(position)!!, SimpleDraweeView::class.java).single().performClick()
    }
}
