/*
 * Renders the navigation drawer as an Epoxy list built from the MvRx view model's state, plus a
 * bound social-links layout. State changes reach invalidate, which asks the one lazily made
 * controller to rebuild. The build picks one of three profile rows and adds the website and
 * Connect groups, whose children appear only while their expanded flags are set. It ends with the
 * tools and settings entries. Clicks either go back to the view model (toggles, user refresh,
 * opening links) or start activities directly. onViewCreated wires the binding and the controller,
 * then asks the view model to load the users.
 */
package com.zenrarix.app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.zenrarix.app.BindableForwardItemBindingModel_
import com.zenrarix.app.BindableParentForwardBindingModel_
import com.zenrarix.app.BindableProfileLoadingBindingModel_
import com.zenrarix.app.BindableProfileManualBindingModel_
import com.zenrarix.app.BR
import com.zenrarix.app.MainActivity
import com.zenrarix.app.feature.settings.SettingsActivity
import com.zenrarix.app.feature.tools.ToolsActivity
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentBindableNavigationDrawerBinding
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.support.SupportOverviewActivity
import com.zenrarix.module.connect.ui.feature.user.UserEditActivity
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment
import de.zenrarix.module.shared.vu.VUHandler

/**
 * The navigation drawer of MainActivity: the profile header (or the login entry), the website and Connect
 * groups with the country's links, and the social links below the list.
 */
class NavigationDrawerFragmentMvrx : MvrxFragment<FragmentBindableNavigationDrawerBinding>() {

    /**
     * Scoped to this fragment; its state is the only input of each model build.
     */
    private val viewModel: NavigationDrawerViewModel by fragmentViewModel()

    /**
     * Made on first use and then shared by onViewCreated and invalidate.
     */
    private val epoxyController by lazy {
        // Each build adds models in order, and ids must be unique within one build, which is why
        // the website items put their string resource id into their id.
        simpleController(viewModel) { state ->
            val activity = requireActivity()
            // Copied into a local so the null check below smart-casts the same value that is then
            // read.
            val user = state.user
            // Exactly one profile row is added. A loaded user while logged in gives the full
            // profile, logged in without a user gives a loading row whose tap retries updateUser,
            // and anything else gives the login entry.
            when {
                // The title joins only the non-null name parts: first name "Ann" without a last
                // name gives "Ann" with no trailing space, and both missing give an empty title.
                user != null && state.loggedIn -> BindableProfileManualBindingModel_()
                        .id("profile")
                        .title(listOfNotNull(user.contactInformation?.firstName, user.contactInformation?.lastName).joinToString(" "))
                        .mail(user.userName)
                        .imageUrl(null)
                        .onClickListener(View.OnClickListener { startActivity(Intent(activity, UserEditActivity::class.java)) })
                        .addTo(this)
                state.loggedIn -> BindableProfileLoadingBindingModel_()
                        .id("profile loading")
                        .onClickListener(View.OnClickListener { viewModel.updateUser() })
                        .addTo(this)
                else -> BindableForwardItemBindingModel_()
                        .id("login")
                        .text(getString(R.string.drawer_login))
                        .onClick(View.OnClickListener { ConnectHandler.authentication.performLoginProcess(activity) })
                        .addTo(this)
            }

            // Read again on every build, so the links and the Connect switch follow what VUHandler
            // returns at that moment.
            val vu = VUHandler.get()
            BindableParentForwardBindingModel_()
                    .id("website")
                    .title(getString(R.string.drawer_website))
                    .isExpanded(state.isWebsiteExpanded)
                    .clickListener(View.OnClickListener { viewModel.toggleWebsite() })
                    .addTo(this)
            // The children are built only while the group is expanded; toggleWebsite flips the
            // flag and a rebuild adds or drops them.
            if (state.isWebsiteExpanded) {
                // Pairs each title resource with its link and drops pairs whose link is null or
                // empty, so with only the press and career links set the group shows two rows.
                listOf(R.string.drawer_website_home to vu.linkWebsite, R.string.drawer_press to vu.linkPress,
                        R.string.drawer_contact to vu.linkContact, R.string.drawer_career to vu.linkCareer)
                        .filter { !it.second.isNullOrEmpty() }
                        .forEach { (title, link) ->
                            BindableForwardItemBindingModel_()
                                    .id("website $title")
                                    .text(getString(title))
                                    .onClick(View.OnClickListener { viewModel.openUrl(link, activity) })
                                    .addTo(this)
                        }
            }

            // Without showConnect the whole group is left out, support entry included, whatever
            // the expanded flag says.
            if (vu.showConnect) {
                BindableParentForwardBindingModel_()
                        .id("connect")
                        .title(getString(R.string.drawer_connect))
                        .isExpanded(state.isConnectExpanded)
                        .clickListener(View.OnClickListener { viewModel.toggleConnect() })
                        .addTo(this)
                if (state.isConnectExpanded) {
                    BindableForwardItemBindingModel_()
                            .id("connect info")
                            .text(getString(R.string.drawer_connect_info))
                            .onClick(View.OnClickListener { viewModel.openUrl(vu.linkConnectInfo, activity) })
                            .addTo(this)
                    // Switches to tab index 2 only when the host is MainActivity; in any other
                    // activity the tap does nothing.
                    BindableForwardItemBindingModel_()
                            .id("my zenrarix")
                            .text(getString(R.string.tab_my_zenrarix))
                            .onClick(View.OnClickListener { (activity as? MainActivity)?.selectTab(2) })
                            .addTo(this)
                    // The support entry is offered only while logged in.
                    if (state.loggedIn) {
                        BindableForwardItemBindingModel_()
                                .id("support")
                                .text(getString(R.string.drawer_support))
                                .onClick(View.OnClickListener { startActivity(Intent(activity, SupportOverviewActivity::class.java)) })
                                .addTo(this)
                    }
                }
            }

            // screens that only the drawer starts
            BindableForwardItemBindingModel_()
                    .id("tools")
                    .text(getString(R.string.drawer_tools))
                    .onClick(View.OnClickListener { startActivity(Intent(activity, ToolsActivity::class.java)) })
                    .addTo(this)
            BindableForwardItemBindingModel_()
                    .id("settings")
                    .text(getString(R.string.drawer_settings))
                    .onClick(View.OnClickListener { startActivity(Intent(activity, SettingsActivity::class.java)) })
                    .addTo(this)
        }
    }

    override fun getLayoutId() = R.layout.fragment_bindable_navigation_drawer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the fragment itself to the layout variable named viewModel, not the MvRx view
        // model.
        binding.setVariable(BR.viewModel, this)
        // Set once here; the social links are not rebuilt by invalidate.
        binding.socialLayout.social = VUHandler.get()
        binding.navList.setController(epoxyController)
        // initUsers runs before updateUser, and every new view starts a fresh user refresh.
        viewModel.initUsers()
        viewModel.updateUser()
    }

    override fun invalidate() {
        // requestModelBuild reruns the build closure above with the current state.
        epoxyController.requestModelBuild()
    }
}
