/*
 * Renders a product's attachments of one classifier as a wrap-around grid of square tiles, with
 * photo tiles for images, name tiles for other files and an optional trailing add button.
 * Type.onBind reads the ProductRealmPhotosItem settings from the binding and builds the inner
 * addPhotos routine, which rebuilds the tiles. It feeds that routine either a live Realm query
 * with a change listener (managed product) or an in-memory filtered list (unmanaged product). A
 * set addListener gives edit mode, where tiles open a view/delete popup; otherwise taps open the
 * image viewer or the download link. Change listeners are kept per holder in holderPhotos and
 * detached on rebind and onRecycle, so a reused row is not redrawn by an older query.
 */
package com.zenrarix.module.connect.ui.classes.items

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import java.io.File
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.google.android.flexbox.FlexboxLayout
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProductRealmPhotosBinding
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata.ClassifierEnum
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.SharedHelper
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Picks the first available source: an explicit file, then the stored fileUrl read as a local
 * path, then a download URL built from id with auto-redirect on. It returns null only when all
 * three are missing. For example, metadata with no fileUrl but an id yields the API download URL.
 */
fun AttachmentsAttachmentMetadata.getUrl(file: File? = null): Uri? {
    val fileUrl = fileUrl
    return file?.let {
        Uri.fromFile(file)
    } ?: fileUrl?.let {
        Uri.fromFile(File(fileUrl))
    } ?: id?.let {
        Uri.parse(ConnectHandler.zenrarixConnectApiClient.attachmentsV1_UrlDownloadAttachmentByattachmentIdautoRedirect(it, true))
    }
}

/**
 * Uses the same precedence as the other getUrl, but the second choice is the caller's
 * thumbnailUrl, treated as a local file path, rather than a field of the metadata.
 */
fun AttachmentMetadata.getUrl(file: File?,
                              thumbnailUrl: String? = null): Uri? {
    return file?.let {
        Uri.fromFile(file)
    } ?: thumbnailUrl?.let {
        Uri.fromFile(File(thumbnailUrl))
    } ?: id?.let {
        Uri.parse(ConnectHandler.zenrarixConnectApiClient.attachmentsV1_UrlDownloadAttachmentByattachmentIdautoRedirect(it, true))
    }
}

/**
 * Unlike getUrl, this resolves the address through a request first. It asks the API for the
 * attachment with auto-redirect off, and the callback opens the returned uri with ACTION_VIEW.
 * When the response or its uri is null, nothing is opened.
 */
fun openRedirectUrl(context: Context, attachment: String?) {
    ConnectHandler.zenrarixConnectApiClient.attachmentsV1_DownloadAttachmentByattachmentIdautoRedirect(
        attachment.orEmpty(),
        false
    ) { response, _ ->
        response?.uri?.let {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }
}

class ProductRealmPhotosItem {

    /**
     * Source of the attachments. Its isManaged result decides between a live Realm query and a
     * one-time filter of its lists, and it must be set before binding.
     */
    lateinit var dbProduct: MachinesMachineProfile

    lateinit var header: String

    var grayMode = false

    /**
     * When true, the add button icon is tinted with colorViking.
     */
    var vikingMode = false

    var showSideLine = false

    /**
     * INVOICE reads dbProduct.attachments and PICTURE reads machinePictures. Any other value makes
     * onBind return early, with no tiles and no add button.
     */
    lateinit var type: ClassifierEnum

    /**
     * Needed only in read-only mode to launch the image viewer, so the referenced activity must
     * still exist when a photo is tapped.
     */
    lateinit var weakActivity: WeakReference<Activity>

    /**
     * When non-null, edit mode is on: an add button is appended and tile taps show a view/delete
     * popup. It receives the tapped add button and an onSuccess callback, which re-reads the lists
     * for unmanaged products.
     */
    var addListener: ((View, onSuccess: () -> Unit) -> Unit)? = null

    /**
     * Called with the metadata of a tile chosen for deletion. The tile is then removed from the
     * layout at once, without waiting for any data change.
     */
    var deleteListener: ((AttachmentsAttachmentMetadata) -> Unit)? = null

    class Type :
        ItemType<ListItemBindableProductRealmPhotosBinding>(R.layout.list_item_bindable_product_realm_photos) {

        /**
         * Results of the most recent managed query made in onBind.
         */
        private var photos: RealmResults<AttachmentsAttachmentMetadata>? = null

        /**
         * Managed query of each bound holder, kept so onRecycle can detach its change listeners.
         */
        private val holderPhotos = WeakHashMap<Holder<*>, RealmResults<AttachmentsAttachmentMetadata>>()

        /**
         * Runs on every bind and rebuilds the grid from scratch, ending with the add button when
         * addListener is set.
         */
        override fun onBind(holder: Holder<out ListItemBindableProductRealmPhotosBinding>) {
            super.onBind(holder)
            // A reused holder may still carry a listener from its previous query. Detaching it
            // stops that query from rebuilding this layout.
            holderPhotos.remove(holder)?.removeAllChangeListeners()

            (holder.binding.item)?.apply {
                val flowLayoutPhotos = holder.binding.flowLayoutPhotos

                // Clears the tiles and any add button left from the previous bind.
                flowLayoutPhotos.removeAllViews()

                // Tiles and the add button share this square size and margin so the grid stays
                // uniform.
                val photoSize =
                    SharedHelper.dipToPixels(
                        flowLayoutPhotos.context,
                        120.0f
                    ).toInt()

                val photoMargin =
                    SharedHelper.dipToPixels(
                        flowLayoutPhotos.context,
                        4.0f
                    ).toInt()

                // Rebuilds the tiles from a list. It is called once on bind, again on every Realm
                // change, and after a successful add for unmanaged products.
                val addPhotos: (List<AttachmentsAttachmentMetadata>) -> Unit = { metaData ->
                    // Keep the trailing "add" button when one is shown
                    if (addListener != null) {
                        // With 3 tiles and the add button, childCount is 4, so removeViews(0, 3)
                        // keeps only the button and trailingCount becomes 1. On the first call
                        // during bind the button is not added yet, so childCount is 0 and nothing
                        // is removed.
                        flowLayoutPhotos.removeViews(
                            0,
                            flowLayoutPhotos.childCount - (if (flowLayoutPhotos.childCount > 0) 1 else 0)
                        )
                    } else {
                        flowLayoutPhotos.removeAllViews()
                    }

                    val trailingCount = flowLayoutPhotos.childCount

                    metaData.forEach {
                        val inflatedView: View?

                        if (it.mimeType?.startsWith("image") == true) {
                            inflatedView =
                                LayoutInflater.from(flowLayoutPhotos.context).inflate(
                                    R.layout.grid_item_photo,
                                    flowLayoutPhotos,
                                    false
                                )

                            val image = inflatedView.findViewById<SimpleDraweeView>(R.id.photoImageView)!!

                            val url = it.getUrl()

                            image.setImageURI(url, image)

                            // Tiles without a resolvable URL get no click handler.
                            if ((url != null) && (inflatedView != null)) {
                                inflatedView.setOnClickListener { clickedView ->
                                    if (addListener != null) {
                                        val popup = PopupMenu(clickedView.context, clickedView)

                                        // Item ids 0 and 1 are the values the menu click handler
                                        // below switches on.
                                        popup.menu.add(0, 0, 0, "Ansehen")
                                        popup.menu.add(0, 1, 0, "Löschen")

                                        popup.setOnMenuItemClickListener { menuItem ->
                                            when (menuItem.itemId) {
                                                0 -> {
                                                    clickedView.context.startActivity(
                                                        Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse("zenrarix-app://image/?url=$url")
                                                        )
                                                    )
                                                }
                                                1 -> {
                                                    deleteListener?.invoke(it)
                                                    flowLayoutPhotos.removeView(clickedView)
                                                }
                                            }

                                            true
                                        }

                                        popup.show()
                                    } else {
                                        // In read-only mode, opens the image viewer from the
                                        // tapped image view. It passes the URLs of all entries in
                                        // this list that resolve to one.
                                        Shared.componentsLauncher.launchImageDetail(
                                            weakActivity.get()!!,
                                            image,
                                            url,
                                            metaData.filter { it.getUrl() != null }
                                                .map { it.getUrl()!! }
                                                .toTypedArray(),
                                            Color.BLACK,
                                            ""
                                        )
                                    }
                                }
                            }
                        } else {
                            inflatedView =
                                LayoutInflater.from(flowLayoutPhotos.context).inflate(
                                    R.layout.grid_item_text,
                                    flowLayoutPhotos,
                                    false
                                )

                            val textView = inflatedView.findViewById<TextView>(R.id.text)!!

                            textView.text = it.name

                            // Non-image tiles open the file through the member openRedirectUrl,
                            // which takes the metadata itself.
                            if ((it.getUrl() != null) && (inflatedView != null)) {
                                inflatedView.setOnClickListener { clickedView ->
                                    if (addListener != null) {
                                        val popup = PopupMenu(clickedView.context, clickedView)

                                        // Unlike the photo popup, these labels come from string
                                        // resources.
                                        popup.menu.add(0, 0, 0, R.string.view)
                                        popup.menu.add(0, 1, 0, R.string.product_remove)

                                        popup.setOnMenuItemClickListener { menuItem ->
                                            when (menuItem.itemId) {
                                                0 -> {
                                                    openRedirectUrl(flowLayoutPhotos.context, it)
                                                }
                                                1 -> {
                                                    deleteListener?.invoke(it)
                                                    flowLayoutPhotos.removeView(clickedView)
                                                }
                                            }

                                            true
                                        }

                                        popup.show()
                                    } else {
                                        openRedirectUrl(flowLayoutPhotos.context, it)
                                    }
                                }
                            }
                        }

                        inflatedView?.layoutParams = FlexboxLayout.LayoutParams(photoSize, photoSize).apply {
                            setMargins(photoMargin, photoMargin, photoMargin, photoMargin)
                        }

                        // When an add button is present as the last child, new tiles go just
                        // before it, so the button stays at the end.
                        flowLayoutPhotos.addView(
                            inflatedView!!,
                            flowLayoutPhotos.childCount - trailingCount
                        )
                    }
                }

                when {
                    // Managed products use an async query filtered by classifier and an image MIME
                    // prefix. The results may still be empty on the first addPhotos call and fill
                    // in through the change listener.
                    dbProduct.isManaged() -> {
                        when (type) {
                            ClassifierEnum.INVOICE -> {
                                photos = dbProduct.attachments?.where()
                                    ?.equalTo("classifier", type.value)
                                    ?.beginsWith("mimeType", "image/")
                                    ?.findAllAsync()
                            }
                            ClassifierEnum.PICTURE -> {
                                photos = dbProduct.machinePictures?.where()
                                    ?.equalTo("classifier", type.value)
                                    ?.beginsWith("mimeType", "image/")
                                    ?.findAllAsync()
                            }
                            else -> {
                                // Returns from onBind itself, so other classifiers show an empty
                                // grid and no add button.
                                return
                            }
                        }

                        photos?.let {
                            addPhotos(it)
                        }

                        photos?.addChangeListener(OrderedRealmCollectionChangeListener { results, _ ->
                            addPhotos(results)
                        })
                        // Stored per holder so that rebind and onRecycle can detach this listener.
                        photos?.let { holderPhotos[holder] = it }
                    }
                    else -> {
                        // Unmanaged products are filtered once in memory with the same criteria.
                        // This list does not update itself, which is why the add button's success
                        // callback re-runs the filter.
                        when (type) {
                            ClassifierEnum.INVOICE -> {
                                addPhotos(dbProduct.attachments.filter {
                                    it.classifier == type.value && it.mimeType?.startsWith(
                                        "image/"
                                    ) == true
                                })
                            }
                            ClassifierEnum.PICTURE -> {
                                addPhotos(dbProduct.machinePictures.filter {
                                    it.classifier == type.value && it.mimeType?.startsWith(
                                        "image/"
                                    ) == true
                                })
                            }
                            else -> {
                                return
                            }
                        }
                    }
                }

                // The add button is added after the tiles, in the last position that addPhotos
                // keeps when it rebuilds.
                addListener?.let { listener ->
                    (LayoutInflater.from(flowLayoutPhotos.context)
                        .inflate(
                            R.layout.grid_item_add,
                            flowLayoutPhotos,
                            false
                        ))?.apply {
                        if (vikingMode) {
                            val imageButtonAdd = findViewById<ImageButton>(R.id.buttonAdd)!!
                            ImageViewCompat.setImageTintList(
                                imageButtonAdd,
                                AppCompatResources.getColorStateList(this.context, R.color.colorViking)
                            )
                        }

                        findViewById<View>(R.id.buttonAdd)!!.setOnClickListener {
                            // The listener receives the clicked button view and a callback to run
                            // once the add has succeeded.
                            listener.invoke(it) {
                                // Managed results refresh through the Realm change listener
                                if (!dbProduct.isManaged()) {
                                    when (type) {
                                        ClassifierEnum.INVOICE -> {
                                            addPhotos(dbProduct.attachments.filter {
                                                it.classifier == type.value && it.mimeType?.startsWith(
                                                    "image/"
                                                ) == true
                                            })
                                        }
                                        ClassifierEnum.PICTURE -> {
                                            addPhotos(dbProduct.machinePictures.filter {
                                                it.classifier == type.value && it.mimeType?.startsWith(
                                                    "image/"
                                                ) == true
                                            })
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }

                        this.layoutParams = FlexboxLayout.LayoutParams(photoSize, photoSize).apply {
                            setMargins(photoMargin, photoMargin, photoMargin, photoMargin)
                        }

                        flowLayoutPhotos.addView(
                            this
                        )
                    }
                }
            }
        }

        /**
         * Resolves the attachment by metadata id with auto-redirect off and opens the returned uri
         * with ACTION_VIEW; nothing opens when the response has no uri. Calls from addPhotos with
         * a metadata argument bind here, not to the top-level function that takes a String.
         */
        fun openRedirectUrl(context: Context, metadata: AttachmentsAttachmentMetadata) {
            val zenrarixConnectApiClient: ZenrarixConnectApiClient = ConnectHandler.zenrarixConnectApiClient
            zenrarixConnectApiClient.attachmentsV1_DownloadAttachmentByattachmentIdautoRedirect(
                metadata.id,
                false
            ) { attachmentUri, _ ->
                attachmentUri?.uri?.let {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }

        override fun onRecycle(holder: Holder<out ListItemBindableProductRealmPhotosBinding>) {
            super.onRecycle(holder)
            // Detaches the holder's change listener so a recycled row stops reacting to Realm
            // updates.
            holderPhotos.remove(holder)?.removeAllChangeListeners()
        }
    }
}
