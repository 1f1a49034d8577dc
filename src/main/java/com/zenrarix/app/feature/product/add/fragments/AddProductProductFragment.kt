/*
 * Builds the first step of adding a product as an Epoxy list that is rebuilt from the state of the
 * ProductAddActivityIntroViewModel it shares with the host activity. A manufacturer spinner
 * switches the draft between a ZENRARIX product (machine or battery pack) and a third-party
 * product. For ZENRARIX kinds, serial and article number fields send lookups to the view model and
 * show their errors; a "no number" entry leads to manual entry instead. Third-party or no-number
 * drafts get name, alias and optional number fields, a found product shows its name, image and an
 * alias field, and any of these three cases add a picture grid. Pressing Home deletes the draft
 * machine from Realm and closes the activity.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Handler
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.BindableProductImageBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentAddProductBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntro
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductNumber
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.ui.BindableGridItemAddBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemPhotoBindingModel_
import com.zenrarix.module.connect.ui.BindableGridItemTextBindingModel_
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.module.connect.ui.classes.items.isPimProduct
import com.zenrarix.module.connect.ui.classes.items.openRedirectUrl
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.BindableHeaderBindingModel_
import de.zenrarix.module.shared.BindableTextStaticBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTextBindingModel_
import de.zenrarix.module.shared.StaticTextManualBindingModel_
import de.zenrarix.module.shared.StaticTitleBindingModel_
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.base.items.bindableSpinnerManualMvRx
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManualWithProgressIndicator
import java.util.Locale

/**
 * Renders through the Realm-backed Epoxy base class, which draws the controller's models into the
 * layout's recyclerView.
 */
class AddProductProductFragment : RealmEpoxyFragment<FragmentAddProductBinding>() {
    override val layoutId: Int = R.layout.fragment_add_product
    override val recyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Runs only when the fragment is reported visible to the user. After 500 ms it enables its
     * options menu, installs its own toolbar as the support action bar and invalidates the
     * activity menu, so the menu and toolbar belong to this page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Handler().postDelayed({
                setHasOptionsMenu(true)
                (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar as Toolbar)
                activity?.invalidateOptionsMenu()
            }, 500L)
        }
    }

    /**
     * Home (up) discards the draft. The MachinesMachineProfile whose primary key equals
     * dbMachine.customReferenceId (an empty string when that is null) is deleted through
     * MachineCollection.deleteMachine if it exists, and the activity is finished. Every item, Home
     * included, still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            withState(viewModel) { state ->
                val customReferenceId = state.dbMachine.customReferenceId.orEmpty()
                // The primary-key field name is read from the Realm schema instead of being
                // written into the query; a missing schema entry or primary key ends in the
                // IllegalArgumentException below.
                realm.schema[MachinesMachineProfile::class.java.simpleName]
                    ?.primaryKey?.also { primaryKey ->
                        realm.where(MachinesMachineProfile::class.java)
                            .equalTo(primaryKey, customReferenceId)
                            .findFirst()
                            ?.also(MachineCollection::deleteMachine)
                        // Runs whether or not a matching record was found, so Home always leaves
                        // the flow once a primary key exists.
                        activity?.finish()
                    } ?: throw IllegalArgumentException("${MachinesMachineProfile::class.java.simpleName} does not have a primary key")
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * existingViewModel attaches to the view model the host activity already created, so both
     * share one state; the fragment cannot create it itself.
     */
    val viewModel: ProductAddActivityIntroViewModel by existingViewModel(ProductAddActivityIntroViewModel::class)

    /**
     * Called again for every state change, and the whole list is rebuilt from that state. Sections
     * appear or vanish through the conditions below, and each model id must stay unique and stable
     * so Epoxy can diff one build against the next.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->
        add(BindableHeaderBindingModel_().apply {
            id("header")
            item(
                BindableHeaderItem(
                    null,
                    getString(R.string.add_product_header_title),
                    false,
                    true
                )
            )
        })

        add(StaticTitleBindingModel_().apply {
            id("machinepictures manufacturer")
            item(StaticTitleItem(getString(R.string.choose_manufacturer).toUpperCase(Locale.getDefault()), true, true))
        })

        // The order is significant: index 0 is the ZENRARIX product and index 1 is the third-party
        // product, matching spinnerSelection and the position switch in onItemSelected.
        val spinnerItems = listOf(
            getString(R.string.add_product_manually_picker_ZENRARIX_product),
            getString(R.string.choseproduct_third_party_sub_title)
        )

        // Maps the stored product kind to a spinner index. MACHINE or BATTERYPACK gives 0,
        // THIRDPARTYPRODUCT gives 1, and any other value, null included, gives null, which leaves
        // the spinner unselected.
        val spinnerSelection = when (state.dbMachine.productKind) {
            MachinesMachineProfile.ProductKind.MACHINE.value, MachinesMachineProfile.ProductKind.BATTERYPACK.value -> 0
            MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> 1
            else -> null
        }

        bindableSpinnerManualMvRx {
            id("choose_manufacturers")
            title(getString(R.string.choose_manufacturer))
            hideTitle(true)
            items(spinnerItems)
            hint(getString(R.string.choose_manufacturer))
            selection(spinnerSelection)
            // Position 0 sets the kind to MACHINE and position 1 to THIRDPARTYPRODUCT, and each
            // also tells the host activity which branch is active. Any other position does
            // nothing.
            onItemSelected(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    when (position) {
                        0 -> {
                            viewModel.setProductKind(MachinesMachineProfile.ProductKind.MACHINE)
                            (activity as? ProductAddActivityIntro)?.setIsZenrarixProduct()
                        }
                        1 -> {
                            viewModel.setProductKind(MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT)
                            (activity as? ProductAddActivityIntro)?.setIsThirdPartyProduct()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        }

        // The number lookup block appears only for ZENRARIX kinds; third-party drafts get their
        // own number fields further down.
        if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.MACHINE.value || state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
            // The serial field is hidden when the lookup went by another number type, or when no
            // type is chosen yet but an article number is already stored. For example,
            // productNumber null with articleNumber "123" hides it, while productNumber
            // SERIALNUMBER always shows it.
            if (state.productNumber != ProductNumber.SERIALNUMBER && (state.productNumber != null || !state.dbMachine.articleNumber.isNullOrEmpty())) {
                //serial number does not have to be shown
            } else {
                add(StaticTitleBindingModel_().apply {
                    id("serial number")
                    item(StaticTitleItem(getString(R.string.product_detail_serial_number), true, true, true))
                })

                bindableTextEditMvrxManualWithProgressIndicator {
                    id("serialnumber")
                    hint(getString(R.string.machine_number))
                    text(state.dbMachine.serialNumber)
                    // Only text that differs from the stored serial number clears error mode and
                    // starts a serial lookup, so rebinding the same text does not trigger a new
                    // check.
                    changeListener { text, _, _, _ ->
                        if (state.dbMachine.serialNumber != text.toString()) {
                            viewModel.setErrorMode(false)
                            viewModel.checkForSerialnumber(text.toString())
                        }
                    }
                    // Shows the progress spinner while the product request is Loading.
                    displayProgressIndicator(state.product is Loading)
                    enabled(true)
                    maxLength(40)
                    showSideline(false)
                    inputType(InputType.TYPE_CLASS_NUMBER)
                }

                // Shown only for a serial-number lookup. When both flags are set, the "in use"
                // message wins over "not found".
                if ((state.numberNotFoundError || state.serialNumberIsInUse) && state.productNumber == ProductNumber.SERIALNUMBER) {
                    add(BindableTextStaticBindingModel_().apply {
                        id("serial number not found error")
                        transparentBackground(true)
                        text(if (state.serialNumberIsInUse) getString(R.string.found_number_ul_found_but_its_used) else getString(R.string.add_product_machine_number_not_found))
                        redColor(true)
                    })
                }
            }

            if (state.productNumber == null && state.dbMachine.serialNumber.isNullOrEmpty() && state.dbMachine.articleNumber.isNullOrEmpty()) {
                // The OR is only showed when serial number and article number is empty
                add(StaticTitleBindingModel_().apply {
                    id("or")
                    item(StaticTitleItem(getString(R.string.maintenance_or), true, false, true))
                })
            }

            // Hidden once the user chose no number. Otherwise shown while no serial is stored or
            // once a product has been found. For example, serial "42" with no product hides it;
            // after the lookup succeeds it reappears, filled in and read-only.
            if (state.productNumber != ProductNumber.NONUMBER && (state.dbMachine.serialNumber.isNullOrEmpty() || state.product() != null)) {
                add(StaticTitleBindingModel_().apply {
                    id("article title")
                    item(StaticTitleItem(getString(R.string.add_product_manually_article_number), true, true, true))
                })

                bindableTextEditMvrxManualWithProgressIndicator {
                    id("articlenumber")
                    hint(getString(R.string.productnumber))
                    text(state.dbMachine.articleNumber)
                    changeListener { text, _, _, _ ->
                        if (state.dbMachine.articleNumber != text.toString() && state.dbMachine.serialNumber.isNullOrEmpty()) {
                            viewModel.setErrorMode(false)
                            viewModel.checkForArticleNumber(text.toString().trim())
                        }
                    }
                    // Read-only when the product was identified by serial number, so the article
                    // number shown comes from that lookup.
                    enabled(state.productNumber != ProductNumber.SERIALNUMBER)
                    maxLength(40)
                    displayProgressIndicator(state.product is Loading)
                    inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    showSideline(false)
                }

                // Shown only when the failed lookup was by article number.
                if (state.numberNotFoundError && state.productNumber == ProductNumber.ARTICLENUMBER) {
                    add(BindableTextStaticBindingModel_().apply {
                        id("aricle number not found error")
                        transparentBackground(true)
                        text(getString(R.string.add_product_machine_number_not_found))
                        redColor(true)
                    })
                }
            }

            // Uses the same condition as the "or" title: no number type and both numbers empty.
            // The entry needs an attached activity to load its arrow drawable, and its click is
            // handed to viewModel.noNumberClicked.
            if (state.productNumber == null && state.dbMachine.serialNumber.isNullOrEmpty() && state.dbMachine.articleNumber.isNullOrEmpty()) {
                activity?.let { activity ->
                    add(StaticSpacingManualBindingModel_().apply {
                        id("space static")
                    })

                    add(StaticTextManualBindingModel_().apply {
                        id("no number")
                        transparentBackground(true)
                        text(getString(R.string.add_prduct_intro_complete_missing_title))
                        hasZenrarixColor(true)
                        drawable(AppCompatResources.getDrawable(activity, R.drawable.ic_arrow_forward_zenrarix))
                        onClick(View.OnClickListener {
                            viewModel.noNumberClicked()
                        })
                    })
                }
            }
        }

        // The manual name and alias section is for third-party products, or for ZENRARIX products the
        // user marked as having no number.
        if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value || state.productNumber == ProductNumber.NONUMBER) {
            add(StaticSpacingManualBindingModel_().apply {
                id("space")
                grayColor(true)
            })

            add(StaticTitleBindingModel_().apply {
                id("product name title")
                item(StaticTitleItem(getString(R.string.product_name).toUpperCase(Locale.getDefault()), true, true, true))
            })

            bindableTextEditMvrxManual {
                id("productname")
                hint(getString(R.string.biketour_et_product_title_hint) + " *")
                text(state.dbMachine.productName)
                // The error appears only while error mode is on and the name is empty. Any edit
                // switches error mode off through changeListener, and listener stores the trimmed
                // text.
                errorText(if (state.errorMode && state.dbMachine.productName.isNullOrEmpty()) getString(R.string.isnot_valid) else null)
                changeListener { _, _, _, _ -> viewModel.setErrorMode(false) }
                listener { text, _, _, _ -> viewModel.setProductName(text.toString().trim()) }
                // The name is locked for a product where isPimProduct is true, unless the user
                // chose no number.
                enabled(!(state.dbMachine.isPimProduct() && state.productNumber != ProductNumber.NONUMBER))
                maxLength(50)
                showSideline(false)
            }

            add(StaticTitleBindingModel_().apply {
                id("product alias title")
                item(StaticTitleItem(getString(R.string.alias_name_of_product).toUpperCase(Locale.getDefault()), true, true, true))
            })

            bindableTextEditMvrxManual {
                id("product alias")
                hint(getString(R.string.product_alias) + " *")
                // Uses the same error rule as the name: error mode on and alias empty.
                errorText(if (state.errorMode && state.dbMachine.alias.isNullOrEmpty()) getString(R.string.isnot_valid) else null)
                text(state.dbMachine.alias)
                changeListener { _, _, _, _ -> viewModel.setErrorMode(false) }
                listener { text, _, _, _ -> viewModel.setAlias(text.toString().trim()) }
                maxLength(50)
                showSideline(false)
            }

            if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value) {
                add(StaticTitleBindingModel_().apply {
                    id("third party serial number")
                    item(StaticTitleItem(getString(R.string.product_detail_serial_number), true, true, true))
                })

                bindableTextEditMvrxManual {
                    id("third party serialnumber")
                    hint(getString(R.string.product_detail_serial_number))
                    text(state.dbMachine.serialNumber)
                    // Third-party numbers are stored directly through the WithoutPimCall setters,
                    // so typing here starts no lookup and shows no error.
                    changeListener { text, _, _, _ -> viewModel.setSerialNumberWithoutPimCall(text.toString()) }
                    enabled(true)
                    maxLength(40)
                    showSideline(false)
                    inputType(InputType.TYPE_CLASS_NUMBER)
                }

                add(StaticTitleBindingModel_().apply {
                    id("third party article title")
                    item(StaticTitleItem(getString(R.string.add_product_manually_article_number), true, true, true))
                })

                bindableTextEditMvrxManual {
                    id("third party articleNumber")
                    hint(getString(R.string.add_product_manually_article_number))
                    text(state.dbMachine.articleNumber)
                    changeListener { text, _, _, _ -> viewModel.setArticleNumberWithoutPimCall(text.toString()) }
                    enabled(true)
                    maxLength(40)
                    inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    showSideline(false)
                }
            }
        }

        // Present only once the lookup has delivered a product value; while it is still loading or
        // has no result this block is skipped.
        state.product()?.also { product ->
            add(StaticSpacingManualBindingModel_().apply {
                id("space product")
                grayColor(true)
            })

            add(StaticTitleBindingModel_().apply {
                id("zenrarix product")
                item(StaticTitleItem(getString(R.string.add_product_manually_picker_ZENRARIX_product), true, true))
            })

            add(BindableHeaderBindingModel_().apply {
                id("Product name header")
                item(
                    BindableHeaderItem(
                        null,
                        product.name,
                        false,
                        true
                    )
                )
            })
            add(BindableProductImageBindingModel_().apply {
                id("productImage")
                // The first product image is used; with no images, or an image without a URL,
                // imageUrl is null.
                imageUrl(product.images?.firstOrNull()?.url?.toString())
            })

            // Has its own id so it cannot collide with "product alias" when both sections render
            // in one build; it writes to the same alias value through setAlias.
            bindableTextEditMvrxManual {
                id("found product alias")
                hint(getString(R.string.product_alias) + " *")
                errorText(if (state.errorMode && state.dbMachine.alias.isNullOrEmpty()) getString(R.string.isnot_valid) else null)
                text(state.dbMachine.alias)
                changeListener { _, _, _, _ -> viewModel.setErrorMode(false) }
                listener { sequence, _, _, _ -> viewModel.setAlias(sequence.toString().trim()) }
                maxLength(50)
                showSideline(false)
            }
        }

        // The picture grid appears for a found product, a third-party product, or a product
        // without a number, which are the same cases that show an alias field.
        if (state.product() != null || state.dbMachine.productKind == MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value || state.productNumber == ProductNumber.NONUMBER) {
            add(StaticTitleBindingModel_().apply {
                id("machinepictures header")
                item(StaticTitleItem(getString(R.string.product_images).toUpperCase(Locale.getDefault()), true, true, true))
            })

            add(StaticTextBindingModel_().apply {
                id("machinepictures subtitle")
                item(StaticTextItem(getString(R.string.product_photo_machine), true))
            })

            // Start: Section Images
            val pictures = ArrayList<EpoxyModel<*>>()
            // Only the first attachment that is classified PROFILEPICTURE and has an "image/" MIME
            // type is taken; any further ones are ignored here.
            val profilePicture = state.dbMachine.productPictures?.firstOrNull {
                it.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE.value &&
                        it.mimeType?.startsWith("image/") == true
            }

            // The profile slot is always the first tile: an add tile that opens the photo popup
            // when no profile picture exists, otherwise the picture with its own click popup.
            if (profilePicture == null) {
                BindableGridItemAddBindingModel_().apply {
                    id("add profile picture")
                    showBorder(true)
                    onClick(View.OnClickListener { view ->
                        (activity as? ProductAddActivityIntro)?.showPhotoPopup(
                            view,
                            AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE
                        )
                    })
                }.also { pictures.add(it) }
            } else {
                BindableGridItemPhotoBindingModel_().apply {
                    // The id falls back from id to customReferenceId and then to an empty string.
                    id(profilePicture.id ?: profilePicture.customReferenceId ?: "")
                    showBorder(true)
                    // The fileCache entry keyed by customReferenceId is passed to getUrl; a null
                    // URL leaves imageUrl null.
                    imageUrl(profilePicture.getUrl(state.fileCache[profilePicture.customReferenceId])?.toString())
                    onClick(View.OnClickListener { view ->
                        (activity as? ProductAddActivityIntro)?.showOnImageClickPopup(
                            view,
                            AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE,
                            profilePicture
                        )
                    })
                }.also { pictures.add(it) }
            }

            // Extra pictures are the PICTURE attachments with an "image/" MIME type, in ascending
            // order of created.
            state.dbMachine.productPictures
                ?.filter { it.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE.value && it.mimeType?.startsWith("image/") == true }
                ?.sortedBy { it.created }
                ?.forEach { picture ->
                    if (picture.mimeType?.startsWith("image") != false) {
                        BindableGridItemPhotoBindingModel_().apply {
                            id(picture.id ?: picture.customReferenceId ?: "")
                            imageUrl(picture.getUrl(state.fileCache[picture.customReferenceId])?.toString())
                            onClick(View.OnClickListener { view ->
                                (activity as? ProductAddActivityIntro)?.showOnImageClickPopup(
                                    view,
                                    AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE,
                                    picture
                                )
                            })
                        }.also { pictures.add(it) }
                    } else {
                        BindableGridItemTextBindingModel_().apply {
                            id(picture.id ?: picture.customReferenceId ?: "")
                            text(picture.name)
                            onClick(View.OnClickListener { view -> openRedirectUrl(view.context, picture.id) })
                        }.also { pictures.add(it) }
                    }
                }

            // A final add tile is always appended. For example, one profile picture and two
            // pictures give four tiles: profile, both pictures in created order, then add.
            BindableGridItemAddBindingModel_().apply {
                id("addPicture")
                onClick(View.OnClickListener { view ->
                    (activity as? ProductAddActivityIntro)?.showPhotoPopup(
                        view,
                        AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE
                    )
                })
            }.also { pictures.add(it) }

            if (pictures.isNotEmpty()) {
                // All tiles are rendered as one item in the bindable_grid_carousel layout, and
                // that item is added to this controller.
                EpoxyModelGroup(R.layout.bindable_grid_carousel, pictures)
                    .addTo(this)
            }
            //end section Images
        }
    }
}
