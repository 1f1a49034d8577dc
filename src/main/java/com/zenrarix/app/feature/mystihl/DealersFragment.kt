/*
 * Shows the customer's preferred dealers as a list drawn from DealersFragmentVM state, with a
 * single placeholder row when the list is empty. Tapping a dealer row opens a popup menu that
 * either hands that dealer to MainActivity or opens map directions to it. The swipe-refresh
 * control works in both directions: pulling it calls the view model's synchronize, and the state's
 * isRefreshing field turns the spinner on and off.
 */
package com.zenrarix.app.feature.mystihl

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.module.connect.ui.bindableDealer
import com.zenrarix.module.connect.ui.bindableNoEntries
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyFragment
import java.util.Locale
import com.zenrarix.app.databinding.FragmentDealersBinding

class DealersFragment : EpoxyFragment<FragmentDealersBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dealers

    override val recyclerView: EpoxyRecyclerView get() = binding.epoxyRecyclerView

    val viewModel: DealersFragmentVM by fragmentViewModel()

    override fun epoxyController() = simpleController(viewModel) { state ->

        if (state.preferredDealers.isNotEmpty()) {
            for (customerDealer in state.preferredDealers) {
                bindableDealer {
                    // Row ids are built from the dealer number, so each dealer needs a distinct
                    // number for Epoxy to tell rows apart; number 42 gives "preferredDealer 42".
                    id("preferredDealer " + customerDealer.dealer.dealerNumber)
                    item(customerDealer)
                    onClick { view -> showPopupMenu(customerDealer, view) }
                }
            }
        } else {
            bindableNoEntries {
                id("noDealers")
            }
        }
    }

    private fun showPopupMenu(customerDealer: CustomerPreferredDealer, view : View) {

        // The context is null once the fragment is detached, and then no menu is shown.
        context?.let { context ->
            val popupMenu = PopupMenu(context, view)
            popupMenu.menu.add(Menu.NONE, 0, Menu.NONE, getString(R.string.dealer_select))
            popupMenu.menu.add(Menu.NONE, 1, 1, getString(R.string.show_on_map_dealer_fragment))
            // The item ids 0 and 1 added above are matched by the branches below, so a change to
            // one must be made in both places; returning true marks the click as handled.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // The safe cast makes this a no-op when the host activity is not MainActivity.
                    0 -> {
                        (activity as? MainActivity)?.selectDealer(customerDealer)
                    }
                    1 -> {
                        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six
                        // decimals, so a latitude of 48.5 becomes 48.500000; the name is
                        // URI-encoded so spaces and parentheses do not break the URL.
                        val uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", customerDealer.dealer.location.latitude, customerDealer.dealer.location.longitude, Uri.encode(customerDealer.dealer.name))
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        // When no installed app can handle the view intent, the exception is
                        // caught and the tap has no visible effect.
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
                true
            }
            popupMenu.show()

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            setHasFixedSize(true)
        }

        binding.run {
            // The callback runs only when isRefreshing changes, keeping the spinner in step with
            // the view model.
            viewModel.selectSubscribe(DealersState::isRefreshing) {
                swipeRefreshLayout.isRefreshing = it
            }

            swipeRefreshLayout.setOnRefreshListener { viewModel.synchronize() }
        }
    }
}
