/*
 * Builds the support or maintenance-request form as a RecyclerView list: a header, a four-line
 * text field, a send button and, for ordinary support only, a footer with a privacy link. The
 * constructor reads the intent once to pick the mode, then builds the list; the button reads the
 * text field's shared observable and hands that text to the activity's mail method for the chosen
 * mode.
 */
package com.zenrarix.module.connect.ui.feature.support

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.LastAdapter
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.ui.R

import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class SupportSendActivityVM(
        activity: SupportSendActivity,
        binding: ActivityBindingRecyclerviewBinding
) : ActivityViewModel<SupportSendActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

    /**
     * Shared by the edit item, which writes typed text into it, and the button listener, which
     * reads it; it is null before any input, so the listener falls back to an empty string.
     */
    private val observableText = ObservableField<String>()
    /**
     * Handed to the button item to drive its enabled state; it starts true and nothing here
     * changes it.
     */
    val isSendButtonEnabled = ObservableBoolean(true)
    private var isMaintenanceRequest = false

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        // Any value for the "MAINTENANCE" extra, even an empty string, selects maintenance mode;
        // only a missing extra gives ordinary support.
        isMaintenanceRequest = activity.intent.getStringExtra("MAINTENANCE") != null
        // Must run after the mode is set, because the header texts, the send target and the footer
        // all depend on it.
        reloadAdapter()
    }

    @SuppressLint("StringFormatInvalid")
    private fun reloadAdapter() {
        val editItem = BindableEditItem("", false, observableText)
        editItem.configure {
            it.setLines(4)
            it.setBackgroundResource(R.drawable.edittext_multiline_background)
            it.gravity = Gravity.TOP
        }
        editItem.showSideLine(false)

        // The text is read at click time, so the latest input is sent.
        val buttonItem = BindableButtonItem(getString(R.string.connect_support_send_button), false, View.OnClickListener {
            var text = observableText.get() ?: ""

            if (isMaintenanceRequest) {
                activity.sendMaintenanceRequestMail(text)
            } else {
                activity.sendMail(text)
            }
        }, isSendButtonEnabled)
        buttonItem.setShowSideLine(false)

        val list = ObservableArrayList<Any>()
        list.addAll(
                listOf(
                        BindableHeaderItem(
                                header = getString(if (isMaintenanceRequest) R.string.maintenance_request_header else R.string.connect_support_send_descriptions),
                                headline = getString(if (isMaintenanceRequest) R.string.maintenance_request_header_description else R.string.connect_support_send_description_long),
                                vikingMode = false
                        ),
                        editItem,
                        buttonItem
                )
        )

        // footer
        if (!isMaintenanceRequest) {
            // Builds the footer text with a link to the bundled terms PDF; maintenance requests
            // get no footer.
            val builder: SpannableStringBuilder = SharedHelper.spannableLinkText(
                    binding.root.context,
                    binding.root.context.getString(R.string.support_form_info),
                    binding.root.context.getString(R.string.connect_support_footer_privacy),
                    "/assets/docs/TermsAndConditionsMultiLanguage.pdf"
            )
            list.add(StaticStylableTextItem(builder))
        }

        // Items are bound through the BR.item variable of their layouts.
        val adapter: LastAdapter = ZenrarixAdapter.create(list, BR.item)

        adapter.into(binding.recyclerView)

        binding.recyclerView.adapter = adapter
    }
}
