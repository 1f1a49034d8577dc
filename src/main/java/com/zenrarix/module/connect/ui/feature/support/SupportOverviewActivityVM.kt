/*
 * Builds the support overview as a flat, observable list of collapsible sections, dividers and a
 * footer text, and binds it to the activity's recycler view. Tapping an entry either runs that
 * entry's own listener, which opens the product chooser, or falls back to opening the send screen.
 * Both paths pass a component label built from the section title and entry title. A shared
 * expansion callback keeps at most one section open by removing the children of any other expanded
 * section from the same list.
 */
package com.zenrarix.module.connect.ui.feature.support

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.toSpannable
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.ui.R
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.base.items.BindableForwardListItem
import de.zenrarix.module.shared.base.items.ExpandableItem
import de.zenrarix.module.shared.base.items.StaticDividerItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.databinding.ListItemBindableTitleForwardBinding
import java.util.Locale

class SupportOverviewActivityVM(
    activity: SupportOverviewActivity,
    binding: ActivityBindingRecyclerviewBinding
) : ActivityViewModel<SupportOverviewActivity, ActivityBindingRecyclerviewBinding>(
    activity,
    binding
) {
    /**
     * This is the single list that the adapter displays. The collapse callback edits it, and the
     * click fallback searches it for a parent section. It is assigned in reloadAdapter before the
     * adapter is created.
     */
    private lateinit var items: ObservableArrayList<Any>

    init {
        // The layout manager is set before reloadAdapter attaches the adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        reloadAdapter()
    }

    private fun reloadAdapter() {
        // Collapses every other expanded section when one is expanded
        val onExpanded: (ExpandableItem) -> Unit = { item: ExpandableItem ->
            binding.root.post {
                // Each child's position is looked up with indexOf at removal time, so earlier
                // removals do not shift later ones. This relies on every expanded section's
                // children being present in items.
                items.filterIsInstance<ExpandableItem>().filter { it != item && it.isExpanded.get() }.reversed()
                .forEach { previouslyExpandedItem ->
                    previouslyExpandedItem.children.asReversed().forEach { child ->
                        items.removeAt(items.indexOf(child))
                    }
                    // The flag is reset only after the children are gone, so isExpanded stays in
                    // step with what the list actually contains.
                    previouslyExpandedItem.isExpanded.set(false)
                }
            }
        }
        // The list holds only top-level entries: six sections, each followed by a divider, and
        // then the footer, which makes 13 items. Children with a null listener are handled by the
        // click fallback in onBind.
        listOf<Any>(
            ExpandableItem(getString(R.string.connect_support_account), mutableListOf<Any>(
                BindableForwardListItem(getString(R.string.connect_support_account_login), null),
                BindableForwardListItem(getString(R.string.connect_support_account_password), null),
                BindableForwardListItem(getString(R.string.connect_support_account_picture), null)
            ), onExpanded = onExpanded),
            StaticDividerItem(),
            ExpandableItem(getString(R.string.my_zenrarix_products), mutableListOf<Any>(
                BindableForwardListItem(getString(R.string.connect_support_faq_add), onClickListener = View.OnClickListener {
                    // The component label joins the section and entry titles, giving for example
                    // "<products title> - <add label>", with connectorMode set to false.
                    activity.openProducts(
                        getString(R.string.my_zenrarix_products) + " - " + getString(R.string.connect_support_faq_add), false
                    )
                }),
                BindableForwardListItem(getString(R.string.menu_edit), onClickListener = View.OnClickListener {
                    activity.openProducts(
                        getString(R.string.my_zenrarix_products) + " - " + getString(R.string.menu_edit), false
                    )
                }),
                BindableForwardListItem(getString(R.string.product_remove), onClickListener = View.OnClickListener {
                    activity.openProducts(
                        getString(R.string.my_zenrarix_products) + " - " + getString(R.string.product_remove), false
                    )
                })
            ), onExpanded = onExpanded),
            StaticDividerItem(),
            ExpandableItem(getString(R.string.connect_connector), mutableListOf<Any>(
                BindableForwardListItem(getString(R.string.connect_support_faq_add), onClickListener = View.OnClickListener {
                    // Connector entries use the literal "Connector" as the section part of the
                    // label and set connectorMode to true.
                    activity.openProducts(
                        "Connector" + " - " + getString(R.string.connect_support_faq_add), true
                    )
                }),
                BindableForwardListItem(getString(R.string.product_remove), onClickListener = View.OnClickListener {
                    activity.openProducts(
                        "Connector" + " - " + getString(R.string.product_remove), true
                    )
                })
            ), onExpanded = onExpanded),
            StaticDividerItem(),
            ExpandableItem(getString(R.string.my_zenrarix_productdetail_tab_maintain), mutableListOf<Any>(
                BindableForwardListItem(getString(R.string.my_zenrarix_tab_workassignments_finish), null),
                BindableForwardListItem(getString(R.string.my_zenrarix_productdetail_maintainlist_contactdealer), null)
            ), onExpanded = onExpanded),
            StaticDividerItem(),
            ExpandableItem(getString(R.string.dealer), mutableListOf<Any>(
                BindableForwardListItem(getString(R.string.connect_support_faq_add), null),
                BindableForwardListItem(getString(R.string.product_remove), null)
            ), onExpanded = onExpanded),
            StaticDividerItem(),
            ExpandableItem(getString(R.string.my_zenrarix_tab_workassignments), mutableListOf<Any>(
                BindableForwardListItem(getString(R.string.connect_support_faq_add), null),
                BindableForwardListItem(getString(R.string.connect_support_faq_start_stop), null),
                BindableForwardListItem(getString(R.string.menu_edit), null),
                BindableForwardListItem(getString(R.string.connect_support_faq_add_device), null),
                BindableForwardListItem(getString(R.string.my_zenrarix_add_workassignment_button_addemployee), null),
                BindableForwardListItem(getString(R.string.my_zenrarix_add_workassignment_button_adddocument), null)
            ), onExpanded = onExpanded),
            StaticDividerItem(),
            StaticStylableTextItem(buildSpannedString {
                // The privacy label is inserted into the format string, and appendln then adds a
                // line separator after the text.
                append(activity.getString(R.string.support_category_info, getString(R.string.connect_support_footer_privacy)))
                appendln()
                // The label is found case-insensitively by lowercasing both strings with the
                // default locale. For example, with the text "See Privacy policy" and the label
                // "privacy policy", the start is 4 and the end is 4 + 14 = 18.
                val indexOfPrivacyPlain = this.toString().toLowerCase(Locale.getDefault()).indexOf(getString(R.string.connect_support_footer_privacy).toLowerCase(Locale.getDefault()))
                val endIndexOfPrivacyPlain = indexOfPrivacyPlain + getString(R.string.connect_support_footer_privacy).length

                // If the label does not occur in the text, indexOf gives -1 and no spans are
                // added, so the footer stays plain text.
                if(indexOfPrivacyPlain != -1) {
                    setSpan(UnderlineSpan(), indexOfPrivacyPlain, endIndexOfPrivacyPlain, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorAccent)), indexOfPrivacyPlain, endIndexOfPrivacyPlain, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The document URL is built from the configured API base URL plus a
                            // fixed path and opened with ACTION_VIEW by whichever app handles it.
                            getActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(API.configuration.zuehlkeAPIBaseURL + "/assets/docs/TermsAndConditionsMultiLanguage.pdf")))
                        }
                    }, indexOfPrivacyPlain, endIndexOfPrivacyPlain, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.toSpannable())
        ).let { ObservableArrayList<Any>().apply { addAll(it) } }.let { items = it }

        ZenrarixAdapter.create(items, BR.item)
            .map(BindableForwardListItem::class.java, object : ItemType<ListItemBindableTitleForwardBinding>(R.layout.list_item_bindable_title_forward) {
                override fun onBind(holder: Holder<ListItemBindableTitleForwardBinding>) {
                    super.onBind(holder)
                    // The bound item can be null, so it is checked before use.
                    val item = holder.binding.item
                    // Items without their own listener open the send screen for their section
                    if (item != null && item.onClickListener == null) {
                        holder.binding.root.setOnClickListener {
                            // The parent section is found by searching each section's children for
                            // this item. If no section contains it, the tap does nothing.
                            val parent = items.filterIsInstance<ExpandableItem>()
                                .firstOrNull { it.children.contains(item) }

                            if (parent != null) {
                                // The resulting label has the form "<section title> - <entry
                                // title>", for example "<account title> - <login title>".
                                activity.openSend(parent.title + " - " + item.title)
                            }
                        }
                    }
                }
            })
            .into(binding.recyclerView)
            .also { adapter -> binding.recyclerView.adapter = adapter }
    }
}
