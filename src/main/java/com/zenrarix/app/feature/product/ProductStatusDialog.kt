/*
 * Shows a dialog pinned near the top of the window. Its title names the product's current status,
 * and its two choices name the other two statuses. The content is one Epoxy button model built in
 * epoxyController. The host sets onClickListener and toggles isLoadingFirst and isLoadingSecond.
 * Each toggle rebuilds the model, so the loading indicators and the click guard always use the
 * latest flags. Width and vertical offset come from the constructor and are applied to the window
 * in onStart. Dismissal is reported to the same listener.
 */
package com.zenrarix.app.feature.product

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenrarix.app.R
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyBaseDialog
import de.zenrarix.module.shared.bindableButtonManualExpandable
import de.zenrarix.module.shared.databinding.DialogBindingEpoxyRecyclerviewBinding
import java.util.Locale
import java.util.UUID

class ProductStatusDialog(
    lifecycleOwner: LifecycleOwner,
    val productStatus: String,
    private val dialogWidth: Int,
    private val yAxisOfView: Int
) : EpoxyBaseDialog<DialogBindingEpoxyRecyclerviewBinding>(lifecycleOwner) {
    /**
     * Either setter triggers a model rebuild. The new flag then reaches the button's loading state
     * and the click guards below.
     */
    var isLoadingFirst: Boolean = false
        set(value) {
            field = value
            recyclerView.requestModelBuild()
        }
    var isLoadingSecond: Boolean = false
        set(value) {
            field = value
            recyclerView.requestModelBuild()
        }
    private val PERSISTED_VIEW_ID_KEY = "mvrx:persisted_view_id"

    override val recyclerView: EpoxyRecyclerView
        get() = getBinding().epoxyRecyclerView

    var onClickListener: ClickListener? = null

    /**
     * Any status other than the two named values is treated as ready for use. For notReadyForUse,
     * the title is "not ready", the first item is "ready" and the second is "conditionally ready".
     * Text is upper-cased with the default locale.
     */
    override fun epoxyController() = simpleController {
        val readyForUse = MachinesMachineProfile.ProductStatus.conditionallyReadyForUse.value

        val title: String = when (productStatus) {
             readyForUse ->
                getString(R.string.productstatus_conditionally_ready_for_use).toUpperCase(Locale.getDefault())
            MachinesMachineProfile.ProductStatus.notReadyForUse.value ->
                getString(R.string.productstatus_not_ready_for_use).toUpperCase(Locale.getDefault())
            else ->
                getString(R.string.productstatus_ready_for_use).toUpperCase(Locale.getDefault())
        }
        val firstItemText = when (productStatus) {
            readyForUse ->
                getString(R.string.productstatus_ready_for_use).toUpperCase(Locale.getDefault())
            MachinesMachineProfile.ProductStatus.notReadyForUse.value ->
                getString(R.string.productstatus_ready_for_use).toUpperCase(Locale.getDefault())
            else ->
                getString(R.string.productstatus_conditionally_ready_for_use).toUpperCase(Locale.getDefault())
        }
        val secondItemText = when (productStatus) {
            readyForUse ->
                getString(R.string.productstatus_not_ready_for_use).toUpperCase(Locale.getDefault())
            MachinesMachineProfile.ProductStatus.notReadyForUse.value ->
                getString(R.string.productstatus_conditionally_ready_for_use).toUpperCase(Locale.getDefault())
            else ->
                getString(R.string.productstatus_not_ready_for_use).toUpperCase(Locale.getDefault())
        }

        bindableButtonManualExpandable {
            id("btn id")
            title(title)
            onClickListener { _ -> }
            // Red marks not ready and yellow marks conditionally ready. The ready status, or any
            // unknown value, sets neither background.
            isRedBackground(productStatus == MachinesMachineProfile.ProductStatus.notReadyForUse.value)
            isYellowBackground(productStatus == readyForUse)
            onFirstItemCLicked(View.OnClickListener {
                // Taps are dropped while either loading flag is true. Only one status change can
                // be in progress at a time.
                if (!isLoadingFirst && !isLoadingSecond)onClickListener?.onFirstItemClicked()

            })
            onSecondItemClicked(View.OnClickListener {
                if (!isLoadingFirst && !isLoadingSecond)onClickListener?.onSecondItemClicked()

            })
            firstItemText(firstItemText)
            secondItemText(secondItemText)
            isLoadingFirst(isLoadingFirst)
            isLoadingSecond(isLoadingSecond)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null || savedInstanceState.getString(PERSISTED_VIEW_ID_KEY) == null) {
            val viewId = "${javaClass.simpleName}_${UUID.randomUUID()}"
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ZenrarixAppTheme_DialogNoBackground)
    }

    override val layout: Int
        get() = R.layout.dialog_binding_epoxy_recyclerview

    override fun onStart() {
        // The existing window attributes are copied, and only width, height, gravity and y are
        // replaced. With TOP gravity, y is the offset from the top edge in pixels. If there is no
        // window or attributes, the layout is left unchanged.
        val params = WindowManager.LayoutParams()
        dialog?.window?.attributes?.let {
            params.copyFrom(it)
            params.width = dialogWidth
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.TOP
            params.y = yAxisOfView
            dialog?.window?.attributes = params

        }
        // An outside tap closes the dialog and reaches onDismiss. The background is dimmed to 60
        // percent, and the window's own background is made fully transparent.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setDimAmount(0.6f)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        super.onStart()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told after the base dismissal has run. This happens for every way the
        // dialog closes, including outside taps.
        onClickListener?.onDismiss()
    }

    override fun onViewCreated(binding: DialogBindingEpoxyRecyclerviewBinding) {
        binding.epoxyRecyclerView.layoutManager = LinearLayoutManager(activity)
    }
    /**
     * The host implements these callbacks. The first and second callbacks correspond to
     * firstItemText and secondItemText.
     */
    interface ClickListener {
        fun onFirstItemClicked()
        fun onSecondItemClicked()
        fun onDismiss()
    }
}
