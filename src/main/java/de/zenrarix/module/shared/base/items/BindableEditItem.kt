/*
 * Holds the settings for a bindable text field and supplies the list models that put such fields
 * on screen. BindableEditItem is a plain data item carrying hint, text, length limit, input type
 * and display flags, which the nested BindableTextEditType applies to the EditText of a
 * LastAdapter row when it is bound. The three nested Epoxy models instead attach a TextWatcher in
 * bind and remove it in unbind, and pass text changes to their listeners through a Handler after a
 * delay. Bind and unbind must stay paired, so that a recycled view does not keep the watcher of a
 * model it no longer shows.
 */
package de.zenrarix.module.shared.base.items

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModel_
import de.zenrarix.module.shared.BindableTextEditWithProgressIndicatorBindingModel_
import de.zenrarix.module.shared.FilterSearchItemBindingModel_
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditBinding
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditMvrxBinding
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditWithProgressIndicatorBinding
import de.zenrarix.module.shared.databinding.ListItemFilterSearchItemBinding

class BindableEditItem {
    lateinit var hint: String
        private set
    /**
     * Initial text as given to the constructor; it is read only by equals and hashCode, while the
     * field shows observableText.
     */
    private var text: String? = null
    lateinit var observableText:ObservableField<String>
        private set
    var listener: TextViewBindingAdapter.OnTextChanged? = null
        private set

    /**
     * Defaults to an empty observable and may be null; it is compared by equals like the other
     * content fields.
     */
    var errorText: ObservableField<String>? = ObservableField()
        private set
    var showArrow = false
        private set

    var touchListener: View.OnTouchListener? = null
        private set

    var inputType =  InputType.TYPE_CLASS_TEXT
        private set
    var enabled = ObservableBoolean(true)
        private set

    /**
     * A value of -1 means no length limit; BindableTextEditType then clears the EditText filters.
     */
    var maxLength: Int = -1
        private set
    var showSideLine: Boolean = true
        private set

    /**
     * Run last in BindableTextEditType.onBind, so it can change any setting applied there before
     * it.
     */
    private var configureListener: ((EditText) -> Unit)? = null

    /**
     * @param text Observable holding the edited text; its current value is kept as the initial text.
     */
    constructor(hint: String, useObservableField: Boolean, text: ObservableField<String>,
                enabled: ObservableBoolean = ObservableBoolean(true),
                maxLength: Int = -1, errorText: ObservableField<String>? = ObservableField())
    {
        this.hint = hint
        // Takes a snapshot of the current value, while observableText stays the same instance as
        // the caller's, so edits reach the caller's field.
        this.text = text.get()
        this.observableText = text
        this.enabled = enabled
        this.maxLength = maxLength
        this.errorText = errorText
    }

    constructor(hint: String, text: String?, useObservableField: Boolean, listener: TextViewBindingAdapter.OnTextChanged, maxLength: Int = -1, errorText: ObservableField<String>? = ObservableField())
    {
        this.hint = hint
        this.text = text
        // A null text becomes an empty observable value, while the text field keeps null, so
        // equals still tells this item apart from one created with "".
        this.observableText = ObservableField(text ?: "")
        this.listener = listener
        this.maxLength = maxLength
        this.errorText = errorText
    }

    /**
     * This and the following setters return the same item, so they can be chained after a
     * constructor.
     */
    fun configure(listener: ((EditText) -> Unit)?): de.zenrarix.module.shared.base.items.BindableEditItem
    {
        this.configureListener = listener
        return this
    }

    fun showSideLine(show: Boolean): de.zenrarix.module.shared.base.items.BindableEditItem
    {
        this.showSideLine = show
        return this
    }

    fun showArrow(show: Boolean): de.zenrarix.module.shared.base.items.BindableEditItem
    {
        this.showArrow = show
        return this
    }

    fun setOnTouchListener(l: View.OnTouchListener?): de.zenrarix.module.shared.base.items.BindableEditItem
    {
        this.touchListener = l
        return this
    }

    /**
     * Listener, showArrow, touchListener and configureListener take no part, so two items that
     * differ only in these count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BindableEditItem

        if (hint != other.hint) return false
        if (text != other.text) return false
        if (observableText != other.observableText) return false
        if (inputType != other.inputType) return false
        if (enabled != other.enabled) return false
        if (maxLength != other.maxLength) return false
        if (showSideLine != other.showSideLine) return false
        if (errorText != other.errorText) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, with 31 as multiplier, so equal items give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = hint.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + observableText.hashCode()
        result = 31 * result + inputType
        result = 31 * result + enabled.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + showSideLine.hashCode()
        result = 31 * result + (errorText?.hashCode() ?: 0)
        return result
    }


    class BindableTextFilterInputItem : FilterSearchItemBindingModel_()
    {
        override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.bind(holder)
            (holder.dataBinding as? ListItemFilterSearchItemBinding)?.apply {
                // A new watcher is made on each bind and kept in the field, so unbind can remove
                // exactly the instance that was added.
                this@BindableTextFilterInputItem.textWatcher = object: TextWatcher{
                    override fun beforeTextChanged(text: CharSequence?, index: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Each change posts a callback 200 ms later. The first one to run removes
                        // every other pending callback on this handler before notifying
                        // changeListener, so changes made before it runs cause no further call.
                        changeListenerDelayHandler.postDelayed(object : Runnable {
                            override fun run() {
                                changeListenerDelayHandler.removeCallbacksAndMessages(null)
                                changeListener?.onTextChanged(text, start, before, count)
                            }
                        }, 200)
                    }
                    override fun afterTextChanged(text: Editable?) {}
                }
                editText.addTextChangedListener(this@BindableTextFilterInputItem.textWatcher)
            }
        }

        override fun unbind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.unbind(holder)
            (holder.dataBinding as? ListItemFilterSearchItemBinding)?.apply {
                editText.removeTextChangedListener(this@BindableTextFilterInputItem.textWatcher)
            }
        }

        private var textWatcher: TextWatcher? = null
        /**
         * A Handler created without a Looper uses the Looper of the thread that constructs the
         * model, and runs the delayed callbacks there.
         */
        private val changeListenerDelayHandler = android.os.Handler()
    }

    class BindableTextEditMvrx : BindableTextEditMvrxBindingModel_()
    {
        override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.bind(holder)
            (holder.dataBinding as? ListItemBindableTextEditMvrxBinding)?.apply {

                textWatcher = object: TextWatcher{
                    override fun beforeTextChanged(text: CharSequence?, index: Int, count: Int, after: Int) {}

                    // Only the last change within 500 ms reaches the listeners
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Clearing pending callbacks first means a change at 0 ms and another at
                        // 300 ms lead to a single call at 800 ms, with the arguments of the second
                        // change.
                        changeListenerDelayHandler.removeCallbacksAndMessages(null)
                        changeListenerDelayHandler.postDelayed(object : Runnable {
                            override fun run() {
                                changeListener?.onTextChanged(text, start, before, count)
                                listener?.onTextChanged(text, start, before, count)
                            }
                        }, 500)
                    }
                    override fun afterTextChanged(text: Editable?) {

                    }
                }
                // The text is set before the watcher is added, so filling the field on bind does
                // not notify the listeners.
                editText.setText(text ?: "")
                editText.addTextChangedListener(textWatcher)
                // The filters array is replaced only for a real limit; with null or -1 the
                // EditText keeps whatever filters it already had.
                maxLength?.let {
                    if (it != -1) {
                        editText.filters = arrayOf(InputFilter.LengthFilter(it))
                    }
                }
                // Focus changes are passed on to onFocusChange, and are dropped when it is null.
                editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    onFocusChange?.onFocusChange(view, hasFocus)
                }

            }
        }

        override fun unbind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.unbind(holder)
            (holder.dataBinding as? ListItemBindableTextEditMvrxBinding)?.apply {
                // Removing the watcher stops a recycled EditText from calling this model's
                // listeners when another model is shown in it.
                editText.removeTextChangedListener(textWatcher)
            }
        }

        private val changeListenerDelayHandler = android.os.Handler()
    }

    class BindableTextEditMvrxWithProgressIndicator : BindableTextEditWithProgressIndicatorBindingModel_()
    {
        override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.bind(holder)
            (holder.dataBinding as? ListItemBindableTextEditWithProgressIndicatorBinding)?.apply {

                // Watcher creation is left to SharedHelper, which gets this model's handler and
                // both listeners. Unlike BindableTextEditMvrx, this model neither sets the text
                // nor installs a focus listener.
                textWatcher = SharedHelper.getTextWatcherWithDelayedOnTextChange(
                    changeListenerDelayHandler,
                    changeListener,
                    listener
                )
                editText.addTextChangedListener(textWatcher)

                maxLength?.let {
                    if (it != -1) {
                        editText.filters = arrayOf(InputFilter.LengthFilter(it))
                    }
                }

            }
        }

        override fun unbind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.unbind(holder)
            (holder.dataBinding as? ListItemBindableTextEditWithProgressIndicatorBinding)?.apply {
                editText.removeTextChangedListener(textWatcher)
            }
        }

        private val changeListenerDelayHandler = android.os.Handler()
    }

    /**
     * Listet ein Editfeld auf in der Form des übergebenen Hints
     */
    class BindableTextEditType : ItemType<ListItemBindableTextEditBinding>(R.layout.list_item_bindable_text_edit)
    {
        override fun onBind(holder: Holder<out ListItemBindableTextEditBinding>) {
            super.onBind(holder)

            // A listener returning false consumes no touch event, so the EditText keeps its normal
            // touch handling; it also replaces any touch listener that was set before.
            holder.binding.editText.setOnTouchListener(object : View.OnTouchListener
            {
                override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean
                {
                    return false
                }
            })
            // Without a bound item the field falls back to plain text input.
            holder.binding.editText.inputType = holder.binding.item?.inputType ?: InputType.TYPE_CLASS_TEXT

            if (holder.binding.item?.maxLength == -1)
            {
                holder.binding.editText.filters = arrayOf()
            }
            else
            {
                holder.binding.editText.filters = arrayOf(InputFilter.LengthFilter(holder.binding.item?.maxLength ?: -1))

                // Trim text that already exceeds the limit
                val length = holder.binding.item?.observableText?.get()?.length ?: 0
                val max = holder.binding.item?.maxLength ?: -1
                // For example, a maxLength of 5 and a bound value "abcdefgh" (length 8) set the
                // observable to "abcde", so the stored value matches the limit.
                if (length > max)
                {
                    holder.binding.item?.observableText?.set(
                        holder.binding.item?.observableText?.get()?.substring(0,  holder.binding.item?.maxLength ?: 0)
                    )
                }
            }

            // Limits the field to a single line on each bind, whatever the layout declares.
            holder.binding.editText.setLines(1)

            holder.binding.item?.configureListener?.let {
                it.invoke(holder.binding.editText)
            }
        }
    }
}
