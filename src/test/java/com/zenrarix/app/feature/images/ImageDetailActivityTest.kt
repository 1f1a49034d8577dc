package com.zenrarix.app.feature.images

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
import com.zenrarix.app.feature.search.SearchProductNameActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.API
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J21: a picture in the product screen's carousel opens ImageDetailActivity on that picture, within the product's gallery. */
@RunWith(RobolectricTestRunner::class)
class ImageDetailActivityTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        server.addProduct(JsonParser().parse("""{"Uid":"9A1C2E5B-0194-4C9E-9F00-000000000194","Name":"MS 194 T","SortOrder":4,
            "Headline":"MS 194 T","Text":"Top-handle saw.","Images":[{"Uid":"I-1","Name":"side","MAMId":"0194-0001","MAMType":1},
            {"Uid":"I-2","Name":"top","MAMId":"0194-0002","MAMType":1},{"Uid":"I-3","Name":"in use","MAMId":"0194-0003","MAMType":6}],
            "Articles":[{"ArticleNumber":"1137-200-0194","Uid":"A-1137-200-0194","Name":"MS 194 T, 30 cm","Price":399.0,"IsOutOfOfficalSale":false}]}""").asJsonObject)
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun carouselPictureOpensInTheGalleryAtItsPlace() {
        // the product screen, reached through the name search
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.startActivity(Shared.componentsLauncher.getSearchProductNameIntent())
        val search = Robolectric.buildActivity(SearchProductNameActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        idleUntil { Realm.getDefaultInstance().use { it.where(RealmProductMeta::class.java).count() } == 4L }
        search.findViewById<ProductSearchView>(R.id.searchView)!!.setQuery("194", false)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        shadowOf(Looper.getMainLooper()).idle()
        layOut(list)
        list.getChildAt(1).performClick()
        val productIntent = shadowOf(search).nextStartedActivityForResult.intent
        val product = Robolectric.buildActivity(ProductActivity::class.java, productIntent).setup().visible().get()

        // the carousel shows the two product pictures; the second one is tapped
        val urls = listOf("0194-0001", "0194-0002").map { Uri.parse("http://static.manufacturer.example/upload/assetmanager/modell_imagefilename/scaled/zoom/${it.replace("-", "")}.jpg") }
        var carousel: RecyclerView? = null
        idleUntil {
            layOut(product.window.decorView)
            val screen = all(product.window.decorView, RecyclerView::class.java).first()
            // the header fills the screen: scroll on to the carousel
            for (position in 0 until (screen.adapter?.itemCount ?: 0)) {
                screen.scrollToPosition(position)
                layOut(product.window.decorView)
                carousel = all(screen, RecyclerView::class.java).firstOrNull { it !== screen && it.adapter?.itemCount == 2 }
                if (carousel != null) break
            }
            carousel != null
        }
        carousel!!.scrollToPosition(1)
        layOut(product.window.decorView)
        all(carousel!!.layoutManager!!.findViewByPosition(1)!!, SimpleDraweeView::class.java).single().performClick()

        val started = shadowOf(product).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(ImageDetailActivity::class.java, started).setup().visible().get()
        val pager = detail.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals(urls, started.getStringArrayExtra("DetailActivity:images")!!.map { Uri.parse(it) })
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.indicator)!!.visibility)
    }
}
