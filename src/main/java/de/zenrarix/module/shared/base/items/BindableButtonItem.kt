/*
 * Holds the title, viking mode flag, click listener and enabled state that a button binding reads
 * through getters.
 */
package de.zenrarix.module.shared.base.items

import android.view.View
import androidx.databinding.ObservableBoolean

class BindableButtonItem(
    private val buttonTitle: String,
    private val vikingMode: Boolean,
    listener: View.OnClickListener,
    private val enabled: ObservableBoolean = ObservableBoolean(true)
) {
    private var showSideLine: Boolean = false
    private val onClickListener: View.OnClickListener = listener

    fun getButtonTitle() = buttonTitle
    fun getVikingMode() = vikingMode
    fun getEnabled() = enabled
    fun getShowSideLine() = showSideLine
    /**
     * Returns this for chaining. Unlike enabled, this plain field sends no change notice to a
     * binding.
     */
    fun setShowSideLine(showSideLine: Boolean): BindableButtonItem {
         this.showSideLine = showSideLine
        return this
    }
    fun getOnClickListener() = onClickListener
}
