/*
 * Builds the calibration FAQ screen as one flat list bound to a RecyclerView: a header, four
 * expandable question items that each hold one text answer, and two buttons. All rows live in the
 * observable items list, which is handed to the shared adapter, so adding or removing entries
 * changes the rows on screen. The four items share one onExpanded callback, which collapses every
 * other open item by removing its answer rows from the list. The first button opens the manual
 * screen with product extras; the second starts the guide tour again.
 */
package de.zenrarix.module.calibrationguide.ui

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.LastAdapter
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.calibrationguide.BR
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibFaqBinding
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.ExpandableItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter

class FAQCalibrationActivityVM(activity: FAQCalibrationActivity, binding: ActivityCalibFaqBinding) :
    ActivityViewModel<FAQCalibrationActivity, ActivityCalibFaqBinding>(activity, binding) {
    /**
     * Each headline string is paired with the answer text that follows it and becomes one
     * expandable item in init.
     */
    private val first_headline = getString(R.string.calibration_error_hint_one)
    private val first_cause1_raw = getString(R.string.calibration_error_one_text)

    private val second_headline = getString(R.string.calibration_error_hint_two)
    private val second_cause2_raw = getString(R.string.calibration_error_hint_two_text)

    private val third_headline = getString(R.string.calibration_error_hint_three)
    private val third_cause3_raw = getString(R.string.calibration_error_hint_three_text)

    private val fourth_headline = getString(R.string.calibration_error_hint_four)
    private val fourth_cause4_raw = getString(R.string.calibration_error_hint_four_text)

    /**
     * With nothing expanded the order is header at 0, questions at 1 to 4 and buttons at 5 and 6;
     * an open question's answer rows sit directly after it.
     */
    var items = ObservableArrayList<Any>()

    /**
     * The collapse is posted to the root view's queue, so it runs after this callback returns
     * rather than during the expand handling.
     */
    private val onExpanded : (ExpandableItem) -> Unit = { item ->
        binding.root.post {
            // collapse all currently expanded items except the item to be expanded
            items.filterIsInstance<ExpandableItem>()
                .filter { it != item && it.isExpanded.get() }
                .reversed()
                .forEach { expandedItem ->
                    expandedItem.children.asReversed().forEach { items.removeAt(items.indexOf(it)) }
                    // The flag is cleared only after the children are gone, so the item's state
                    // matches the rows still in the list.
                    expandedItem.isExpanded.set(false)
                }
        }
    }

    init {
        items.add(BindableHeaderItem(getString(R.string.calibration_calibration), getString(R.string.calibration_faq), false)) //headline; secondline

        // Each question gets a one-element child list and the shared onExpanded, so opening any
        // one closes the others.
        items.add(ExpandableItem(first_headline, arrayListOf(
            StaticTextItem(first_cause1_raw)
            ) ,
            onExpanded = onExpanded
        ))
        items.add(ExpandableItem(second_headline, arrayListOf(
            StaticTextItem(second_cause2_raw)
            ),
            onExpanded = onExpanded
        ))
        items.add(ExpandableItem(third_headline, arrayListOf(
            StaticTextItem(third_cause3_raw)
            ),
            onExpanded = onExpanded
        ))
        items.add(ExpandableItem(fourth_headline, arrayListOf(
            StaticTextItem(fourth_cause4_raw)
            ),
            onExpanded = onExpanded
        ))

        items.add(
            BindableButtonItem(
                getString(R.string.clibration_instruction),
                false,
                View.OnClickListener {
                    val intent = Intent(activity, CalibManualActivity::class.java)
                    // Manual1FragmentVM reads "productName" and "SAPMatNo" from the activity
                    // intent, so these key names must match.
                    intent.putExtra("SAPMatNo", activity.materialNr)
                    intent.putExtra("productName", activity.productName)
                    intent.putExtra("hasManual", activity.hasManual)
                    activity.startActivity(intent)
                }
            ).apply {
                setShowSideLine(false)
            }
        )

        // Restarts the calibration guide
        items.add(
            BindableButtonItem(
                getString(R.string.calibration_restart),
                false,
                View.OnClickListener {
                    // This activity is not finished, so pressing back from the tour returns to the
                    // FAQ.
                    activity.startActivity(Intent(activity, CalibGuideTourActivity::class.java))
                }
            ).apply {
                setShowSideLine(false)
            }
        )
        // setup recyclerview binding with zenrarix adapter
        val adapter: LastAdapter = ZenrarixAdapter.create(items, BR.item)
        adapter.into(binding.recyclerView)

        // The list scrolls vertically in the activity's context.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        // Tells the RecyclerView that changes to its content do not change its own size, so it can
        // skip a relayout of itself.
        binding.recyclerView.setHasFixedSize(true)
    }
}
