/*
 * Builds the calibration overview list once, in init. It holds a header, an info text and three
 * buttons, kept in an ObservableArrayList and shown through ZenrarixAdapter in a vertical
 * RecyclerView. Two buttons start CalibManualActivity or CalibGuideTourActivity, forwarding
 * hasManual, SAPMatNo and productName from the activity. The third opens a fixed MP4 address with
 * an ACTION_VIEW intent. Nothing here keeps a reference to the items after setup.
 */
package de.zenrarix.module.calibrationguide.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.calibrationguide.BR
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibGuideOvBinding
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter

class CalibGuideOVActivityVM(activity: CalibGuideOVActivity, binding: ActivityCalibGuideOvBinding)
    : ActivityViewModel<CalibGuideOVActivity, ActivityCalibGuideOvBinding>(activity, binding) {
    init {
        val items: ObservableArrayList<Any> = ObservableArrayList<Any>()
        items.add(BindableHeaderItem(getString(R.string.tools), getString(R.string.calibration_calibration), false))
        items.add(StaticTextItem(getString(R.string.calibration_info_calibration), true))
        // One variable is reused for all three buttons. Each button has its side line hidden
        // before it is added, so all three look alike.
        var buttonItem = BindableButtonItem(getString(R.string.clibration_instruction), false,
                View.OnClickListener {
                    val intent = Intent(activity, CalibManualActivity::class.java)
                    // These values are read when the button is clicked rather than when the view
                    // model is built, so they reflect what onCreate copied from the intent.
                    intent.putExtra("hasManual", activity.hasManual)
                    intent.putExtra("SAPMatNo", activity.materialNr)
                    intent.putExtra("productName", activity.productName)
                    activity.startActivity(intent)
                })
        buttonItem.setShowSideLine(false)
        items.add(buttonItem)
        buttonItem = BindableButtonItem(getString(R.string.calibration_video_instruction), false,
                View.OnClickListener {
                    val videoUrl = "https://videos.example/share/kalibriervorgang.mp4"
                    val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
                    // setDataAndType adds the video/mp4 MIME type to the intent, so it resolves to
                    // apps that play that type rather than matching the address alone.
                    intent1.setDataAndType(Uri.parse(videoUrl), "video/mp4")
                    activity.startActivity(intent1)
                })
        buttonItem.setShowSideLine(false)
        items.add(buttonItem)
        buttonItem = BindableButtonItem(getString(R.string.calibration_start_calibration), false,
                View.OnClickListener {
                    // Forwards the same three extras as the manual button, so the tour screen
                    // receives the same product context.
                    val intent = Intent(activity, CalibGuideTourActivity::class.java)
                    intent.putExtra("hasManual", activity.hasManual)
                    intent.putExtra("SAPMatNo", activity.materialNr)
                    intent.putExtra("productName", activity.productName)
                    activity.startActivity(intent)
                })
        buttonItem.setShowSideLine(false)
        items.add(buttonItem)
        val adapter = ZenrarixAdapter.create(items, BR.item)
        adapter.into(binding.recyclerView)
        // LinearLayoutManager defaults to a vertical list, which stacks the items in the order
        // they were added.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // The list's size does not depend on its contents here, which lets RecyclerView skip
        // re-measuring itself when items change.
        binding.recyclerView.setHasFixedSize(true)
    }
}
