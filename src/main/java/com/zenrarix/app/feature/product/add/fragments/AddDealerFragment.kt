/*
 * Builds the dealer step of the product-add pager, where the user picks a dealer, gives
 * data-privacy consent and marks the machine as a rental. Everything reads from and writes to the
 * activity-scoped ProductAddActivityIntroViewModel. The Epoxy controller renders the list from
 * state.dbMachine, and the consent switch and rental checkbox push their changes back through
 * setDataprivacy and setRentalmachine. onResume takes over the host pager's next button: battery
 * packs are saved straight away, and every other product kind moves on to the next page.
 * invalidate shows the privacy block only once a dealer is set.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentAddFlowRecyclerviewBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroViewModel
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import com.zenrarix.app.fragments.ChooseDealerDialog
import com.zenrarix.app.headlineTitleBlack
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.base.items.CheckableItem
import de.zenrarix.module.shared.bindableCheckable
import de.zenrarix.module.shared.bindableStaticTitle
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.customButtonSpinner
import de.zenrarix.module.shared.staticDividerManual
import de.zenrarix.module.shared.staticSpacing

class AddDealerFragment : RealmEpoxyFragment<FragmentAddFlowRecyclerviewBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_add_flow_recyclerview

    /**
     * This is the activity's existing view model, shared with the host pager and the other steps,
     * so values set here stay in the flow's shared state.
     */
    private val activityViewModel: ProductAddActivityIntroViewModel by existingViewModel()

    override val recyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Each toggle writes the consent flag straight to the view model; nothing here reads it
        // back into the switch.
        binding.switcher.setOnCheckedChangeListener { _, isChecked ->
            activityViewModel.setDataprivacy(isChecked)
        }
        binding.spanText.apply {
            text = SharedHelper.spannableLinkText(this.context,
                getString(com.zenrarix.app.R.string.privacy_default),
                getString(com.zenrarix.app.R.string.privacy_policy_link),
                "/assets/docs/PrivacyPolicyMultiLanguage.pdf")
            isClickable = true
            // Without LinkMovementMethod, taps on the link spans in the privacy text would not
            // open anything.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? ProductAddActivityPager)?.apply {
            // withState reads the state once, right here, so the click listener below keeps the
            // productKind that was current when this page resumed.
            withState(activityViewModel) { state ->
                this.binding.nextButton.visibility = View.VISIBLE
                this.binding.nextButton.setOnClickListener {
                    // A product kind equal to BATTERYPACK.value ends the flow here through
                    // saveMachine; any other value continues through the pager.
                    if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value) {
                        saveMachine()
                    } else {
                        goToNextPage()
                    }
                }
            }
        }
    }

    override fun invalidate() {
        super.invalidate()

        withState(activityViewModel) {
            // The privacy block stays hidden until state.dbMachine.dealer is non-null, so consent
            // is only offered once a dealer has been chosen.
            if (it.dbMachine.dealer != null) {
                binding.dataPrivacy.visibility = View.VISIBLE
            } else {
                binding.dataPrivacy.visibility = View.GONE
            }
        }
    }

    override fun epoxyController() = simpleController(activityViewModel) { state ->
        staticSpacing {
            id("space")
        }
        headlineTitleBlack {
            id("dealer")
            headline(getString(R.string.dealer).toUpperCase())
        }

        bindableTextStatic {
            id("dealer description")
            text(getString(R.string.dealer_desc))
            transparentBackground(true)
            hasGrayColor(true)
            lessTopPadding(true)
        }
        bindableStaticTitle {
            id("dealerSmall")
            title(getString(R.string.dealer))
            transparentBackground(true)
            blackColor(true)
            lessBottomPadding(true)
        }
        customButtonSpinner {
            id("selecting dealer")

            // With no dealer chosen, the button shows the "choose dealer" prompt instead of a
            // dealer name.
            val dealerInfo = state.dbMachine.dealer?.name
                ?: getString(R.string.add_product_manually_choose_dealer)
            text(dealerInfo)
            onClickListener(View.OnClickListener {
                val fragmentManager = this@AddDealerFragment.fragmentManager
                // When the fragment has no fragment manager, for example because it is detached,
                // the click does nothing.
                if (fragmentManager != null) {
                    val chooseDealerDialog = ChooseDealerDialog(this@AddDealerFragment)
                    chooseDealerDialog.show(fragmentManager, "favoriteDealerDialog")
                }
            })
        }
        staticDividerManual {
            id("divider")
            sidePadding(true)
            transparentBackground(true)
        }
        bindableCheckable {
            id("rentalmachine")
            val rentalText = SpannableStringBuilder(getString(R.string.rental_machine_info))
            // A null isRentalMachine shows as unchecked. A new ObservableBoolean is built on each
            // controller pass, seeded from the current state.
            val rentalChecked = ObservableBoolean(state.dbMachine.isRentalMachine ?: false)
            // Any change to the observable sends its new value to the view model, which keeps the
            // checkbox and state.dbMachine in step.
            rentalChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    activityViewModel.setRentalmachine(rentalChecked.get())
                }
            })
            item(CheckableItem(rentalText, rentalChecked))
        }

    }

}
