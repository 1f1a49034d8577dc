/*
 * Opens the privacy-policy PDF when its linked word is tapped.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrarix.module.connect.ui.R
import de.zenrarix.module.shared.classes.API

internal class PrivacyLinkSpan(private val itemsList: ItemsList) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only a TextView gets the new highlight colour and a redraw; any other view goes straight
        // to opening the document.
        val tv = widget as? TextView
        if (tv != null) {
            tv.highlightColor = ContextCompat.getColor(itemsList.vm.activity, R.color.quantum_orange300)
            tv.invalidate()
        }
        // The document address is the configured API base URL plus a fixed path, handed to
        // whichever app handles ACTION_VIEW for it.
        itemsList.vm.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(API.configuration.zuehlkeAPIBaseURL + "/assets/docs/PrivacyPolicyMultiLanguage.pdf")))
    }
}
