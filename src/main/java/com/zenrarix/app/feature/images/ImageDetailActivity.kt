/*
 * Shows one or more image URIs full screen in a swipeable pager and can offer a delete action for
 * a product photo or a machine profile image. The companion launchers build an intent that carries
 * the selected URI, the whole list as strings, a background color and either a productId or a
 * machineId. onCreate reads these back and also accepts a deep link that has a url query
 * parameter. The productId and machineId fields set in onCreate decide which menu appears and what
 * delete removes. The Realm field is opened at construction and closed in onDestroy, while the
 * machine paths open their own short-lived instances.
 */
package com.zenrarix.app.feature.images

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zenrarix.app.R
import com.zenrarix.app.classes.DataHandler
import com.zenrarix.app.databinding.ActivityImageDetailBinding
import com.zenrarix.app.ui.SlidingImageAdapter
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RealmProductPhoto
import de.brirazo.android.architecture.realm.classes.toUnmanaged
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm

/**
 * Implements an activity that displays images such as photos.
 */
class ImageDetailActivity : ZenrarixBaseActivity() {

    /**
     * Opened when the activity object is constructed and kept until onDestroy; used for the
     * product photo lookup in both the menu and delete paths.
     */
    private val realm = Realm.getDefaultInstance().also {
        it.trackOpen()
    }
    private var machineId: String? = null
    /**
     * -1 means no product, and every check compares against -1L.
     */
    private var productId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityImageDetailBinding>(this, R.layout.activity_image_detail)
        productId = intent.getLongExtra("productId", -1)
        machineId = intent.getStringExtra("machineId")
        // The toolbar is made visible only when a product or machine is attached, because only
        // those cases can have a delete action.
        if (productId != -1L || machineId != null) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.title = ""
            setSupportActionBar(binding.toolbar)
        }
        // Requests a menu rebuild now that productId and machineId are known.
        invalidateOptionsMenu()


        val data = intent.data
        if (null != data) {
            // A deep link such as ?url=X is rewritten into the same extras the launchers set: a
            // one-item list [X], X as the selected image, and a white background, replacing any
            // values already present.
            data.getQueryParameter("url")?.let {
                intent.putExtra(EXTRA_IMAGE, Uri.parse(it))
                intent.putExtra(EXTRA_IMAGES, arrayOf(it))
                intent.putExtra(EXTRA_COLOR, Color.WHITE)
            }
        }

        // The background falls back to black when no color extra is present.
        findViewById<View>(R.id.container)?.setBackgroundColor(intent.getIntExtra(EXTRA_COLOR, Color.BLACK))
        val detailImage = intent.getParcelableExtra<Uri>(EXTRA_IMAGE)
        // Images travel as strings and are parsed back here; if the extra is missing, no adapter
        // or indicator is set up.
        val detailImages = intent.getStringArrayExtra(EXTRA_IMAGES)
                ?.map { Uri.parse(it) }
                ?.toTypedArray()
        if (null != detailImages) {
            binding.viewPager.adapter = SlidingImageAdapter(this, detailImages, true)
            binding.indicator.setViewPager(binding.viewPager)
            // indexOf uses Uri equality and gives -1 when the selected image is not in the list.
            binding.indicator.setCurrentItem(detailImages.indexOf(detailImage))
            binding.indicator.setFillColor(ContextCompat.getColor(this, R.color.orange))
            // With a single image, as in the deep link case, the page indicator is hidden.
            binding.indicator.visibility = if ((binding.viewPager.adapter as SlidingImageAdapter).count < 2) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Matches the trackOpen done when the field was initialized.
        realm.trackingClose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The delete menu is inflated only when a matching record exists; a product id takes
        // precedence over a machine id.
        if (productId != -1L) {
            val photo =
                realm
                    .where(RealmProductPhoto::class.java)
                    .equalTo("product.id", productId)
                    .findFirst()
            if (photo?.toUnmanaged() != null) {
                menuInflater.inflate(R.menu.menu_map_item, menu)
            }
        } else {
            if (machineId != null) {
                // A separate instance is opened and closed within this call, independent of the
                // field.
                Realm.getDefaultInstance().run {
                    trackOpen()
                    val machineProfile =
                        where(MachinesMachineProfile::class.java)
                            .equalTo("id", machineId).findFirst()
                    if (machineProfile != null) {
                        menuInflater.inflate(R.menu.menu_map_item, menu)
                    }
                    trackingClose()
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.delete) {
            // For a product, the first photo linked to that product is deleted through
            // DataHandler, whichever page is currently shown.
            if (productId != -1L) {
                val photo: RealmProductPhoto? =
                    realm
                        .where(RealmProductPhoto::class.java)
                        .equalTo("product.id", productId)
                        .findFirst()
                        ?.toUnmanaged()
                if (photo != null) {
                    DataHandler.deleteImage(this, photo, true)
                }
            } else {
                // For a machine, only the image whose URL equals the selected URI from the intent
                // is removed.
                val delete = intent.getParcelableExtra<Uri>(EXTRA_IMAGE)
                val realm = Realm.getDefaultInstance().apply {
                    trackOpen()
                }
                // Lookups and removals run inside one transaction, which is committed before this
                // local instance is closed.
                realm.beginTransaction()
                val profile =
                    realm.where(MachinesMachineProfile::class.java)
                        .equalTo("id", machineId).findFirst()
                profile?.let {
                    // Each entry is removed from the profile list and then deleted from Realm;
                    // attachments and machinePictures are both searched, so a match in either is
                    // removed.
                    val attachmentImage = it.attachments.find { it.getUrl() == delete }
                    attachmentImage?.let {
                        profile.attachments.remove(it)
                        it.deleteFromRealm()
                    }

                    val machineImage = it.machinePictures.find { it.getUrl() == delete }
                    machineImage?.let {
                        profile.machinePictures.remove(it)
                        it.deleteFromRealm()
                    }
                }
                realm.commitTransaction()
                realm.trackingClose()
            }
            // The activity finishes after any delete attempt, even if nothing matched.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_IMAGE = "DetailActivity:image"
        private const val EXTRA_IMAGES = "DetailActivity:images"
        private const val EXTRA_COLOR = "Color"

        private fun getIntent(context: Context, image: Uri, images: Array<Uri>, color: Int): Intent =
                Intent(context, ImageDetailActivity::class.java).also {
                    // Uris are stored as a String array here and parsed back in onCreate.
                    it.putExtra(EXTRA_IMAGES, images.map { it.toString() }.toTypedArray())
                    it.putExtra(EXTRA_IMAGE, image)
                    it.putExtra(EXTRA_COLOR, color)
                }

        fun launch(activity: Activity, transitionView: View, url: Uri, urls: Array<Uri> = arrayOf(url), color: Int, productId: Long = -1) {
            // The shared-element transition is keyed by EXTRA_IMAGE.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    transitionView, EXTRA_IMAGE)
            val intent = getIntent(activity, url, urls, color).apply {
                putExtra("productId", productId)
            }
            // The activity is started for a result with request code 1342 only when a product is
            // attached, so the caller can react to a deletion.
            if (productId != -1L) {
                ActivityCompat.startActivityForResult(activity, intent, 1342, options.toBundle())
            } else {
                ContextCompat.startActivity(activity, intent, options.toBundle())
            }
        }

        /**
         * Same extras as the first launcher, but with no transition and never for a result.
         */
        fun launch(context: Context, url: Uri, urls: Array<Uri> = arrayOf(url), color: Int, productId: Long = -1) {
            val intent = getIntent(context, url, urls, color).apply {
                putExtra("productId", productId)
            }
            context.startActivity(intent)
        }

        fun launch(activity: Activity, transitionView: View, url: Uri, urls: Array<Uri>, color: Int, machineId: String?) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    transitionView, EXTRA_IMAGE)
            val intent = getIntent(activity, url, urls, color).apply {
                putExtra("machineId", machineId)
            }
            // Machine variant of the first launcher: it is started for a result only when
            // machineId is not null.
            if (machineId != null) {
                ActivityCompat.startActivityForResult(activity, intent, 1342, options.toBundle())
            } else {
                ContextCompat.startActivity(activity, intent, options.toBundle())
            }
        }
    }
}
