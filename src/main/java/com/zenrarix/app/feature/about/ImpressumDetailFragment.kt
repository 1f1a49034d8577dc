/*
 * Shows one imprint entry, with its title as plain text and its details rendered as HTML, both
 * taken from the fragment's ImpressumDetailArgs.
 */
package com.zenrarix.app.feature.about

import android.os.Bundle
import android.view.View

import com.airbnb.mvrx.args
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentImpressumDetailsBinding

import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment

class ImpressumDetailFragment: MvrxFragment<FragmentImpressumDetailsBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_impressum_details

    /**
     * Parsed from the fragment arguments by the MvRx args delegate.
     */
    private val extras: ImpressumDetailArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = extras.title
        // With a null base URL, the details are loaded as UTF-8 HTML.
        binding.content.loadDataWithBaseURL(null, extras.details, "text/html", "UTF-8", null)
    }
}
