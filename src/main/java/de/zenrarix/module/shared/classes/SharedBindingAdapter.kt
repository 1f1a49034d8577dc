/*
 * Data binding adapters that let layouts drive view properties from bound values. Generated
 * binding code calls each top-level function when its attribute's value changes, and the functions
 * share no state. On null, some apply a fallback: the dark background, the arrow icon or the
 * enabled hint colour. Others leave the view as it was. The four filterItem adapters read the same
 * string list to show a table, its first entry, a "+N" counter and an empty-state text.
 */
package de.zenrarix.module.shared.classes

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import de.zenrarix.module.shared.R

import java.text.DateFormat
import java.util.Date

@BindingAdapter("itemTypeface")
fun setTypeface(v: TextView, style: Int) {
    // Keeps the current typeface family and changes only its style, for example Typeface.BOLD.
    v.setTypeface(v.typeface, style)
}

@BindingAdapter("androidx:layout_marginLeft")
fun setMarginLeft(
    view: View,
    margin: Float
) {
    // The view's layout params must be MarginLayoutParams. The float is rounded, so 12.6 gives 13,
    // and the other three margins are kept.
    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(Math.round(margin), topMargin, rightMargin, bottomMargin)
    }
}

@BindingAdapter("androidx:layout_marginRight")
fun setMarginRight(
    view: View,
    margin: Float
) {
    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(leftMargin, topMargin, Math.round(margin), bottomMargin)
    }
}

@BindingAdapter("autoOpenLink")
fun bindAutoOpenLink(view: TextView, autoOpenLink: Boolean) {
    // False does nothing, so a movement method set earlier is not removed.
    if (autoOpenLink) {
        view.movementMethod = LinkMovementMethod.getInstance();
    }
}

@BindingAdapter("errorMessage")
fun setErrorMessage(textInput: TextInputLayout, errorMessage: String?) {
    textInput.error = errorMessage
}

@BindingAdapter("hintBoolean")
fun setHintColor(textInput: TextInputLayout, hintActive: Boolean?) {
    // A null value counts as active, so the disabled hint colour is used only for an explicit
    // false.
    textInput.setDefaultHintTextColor(ContextCompat.getColorStateList(textInput.rootView.context,
        if (hintActive == null || hintActive) R.color.hintEnabled else R.color.hintDisabled
    ))
}

@BindingAdapter("onTouch")
fun setTouchListener(view: View, v: View.OnTouchListener?) {
    view.setOnTouchListener(v)
}

@BindingAdapter("inputFilter")
fun setInputFilter(view: EditText, inputFilter: InputFilter?) {
    // The whole filter array is replaced. A null filter therefore also clears any filters set
    // elsewhere, such as a length limit.
    view.filters = if (inputFilter != null)arrayOf(inputFilter) else arrayOf()
}

@BindingAdapter("dateFormat")
fun setDate(textInput: TextInputEditText, date: Date?) {
    // A null date leaves the existing text in place. The format follows the JVM default locale,
    // which LanguageConfig sets.
    if (date != null) {
        textInput.setText(DateFormat.getDateInstance().format(date) ?: "")
    }
}

@BindingAdapter("timeFormat")
fun setTime(textInput: TextInputEditText, date: Date?) {
    if (date != null) {
        // SHORT gives hours and minutes only, in the default locale's pattern.
        textInput.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(date) ?: "")
    }
}

@BindingAdapter("customBackground")
fun setBackground(
    view: View,
    drawable: Drawable?
) {
    if (drawable != null) {
        view.background = drawable
    } else {
        // A null drawable falls back to the backgroundDark colour rather than clearing the
        // background.
        view.setBackgroundColor(view.resources.getColor(R.color.backgroundDark))
    }
}

@BindingAdapter("android:imeOptions")
fun setIMEOptions(view: EditText, options: Int) {
    view.imeOptions = options
}

/**
 * With the default requireAll, this runs only when a layout sets both attributes. The Spannable
 * wins over the plain string, and if both are null the text is empty.
 */
@BindingAdapter("textViewValue", "htmlString")
fun setTextViewText(
    view: TextView,
    text: String?,
    htmlText: Spannable?
) {
    view.text = htmlText ?: text ?: ""
}

@BindingAdapter("rightIcon")
fun setRightIcon(
    view: ImageView,
    iconSrc: Int?
) {
    // A null resource id shows the right-arrow icon.
    if (iconSrc != null) {
        view.setImageResource(iconSrc)
    } else {
        view.setImageResource(R.drawable.ic_arrow_right)
    }
}

// Custom Binding Adapters for Carousel/Epoxy
@BindingAdapter("listOfTags")
fun setListOfTags(carousel: Carousel, listOfTags: List<DataBindingEpoxyModel>?) {
    // A null list leaves the carousel's current models in place.
    listOfTags?.let {
        carousel.setModels(listOfTags)
    }
}

@BindingAdapter("tagColor")
fun setTagColor(view: View, tagColor: String?) {
    // The colour is applied only when the background is a GradientDrawable. A string
    // Color.parseColor cannot read, such as "blue1", makes it throw.
    tagColor?.let {
        (view.background as? GradientDrawable)?.setColor(Color.parseColor(tagColor))
    }
}

@BindingAdapter("filterItemVisibility")
fun setFilterItemVisibility(tableLayout: TableLayout, filters : List<String>?) {
    if (!filters.isNullOrEmpty()) {
        tableLayout.visibility = View.VISIBLE
    } else {
        tableLayout.visibility = View.GONE
    }
}

@BindingAdapter("filterItemFirstText")
fun setFilterItemFirstText(textView: TextView, filters : List<String>?) {
    if (!filters.isNullOrEmpty()) {
        // An empty list leaves the previous text unchanged.
        textView.text = filters.first()
    }
}

@BindingAdapter("filterItemCountVisibility")
fun setFilterItemCountVisibility(textView: TextView, filters : List<String>?) {
    // For ["A", "B", "C"] this shows "+2". A single entry hides the counter, since the first entry
    // is already shown.
    if (!filters.isNullOrEmpty() && filters.size > 1) {
        textView.apply {
            visibility = View.VISIBLE
            text = "+${filters.size - 1}"
        }
    } else {
        textView.visibility = View.GONE
    }
}

@BindingAdapter("filterItemEmptyVisibility")
fun setFilterItemEmptyVisibility(textView: TextView, filters : List<String>?) {
    // This is the inverse of filterItemVisibility. When both are bound to the same list, exactly
    // one of the table and this text is visible.
    if (!filters.isNullOrEmpty()) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
}

@BindingAdapter("visibilityOfClearImageView")
fun setVisibilityOfClearImageView(imageView: ImageView, filterText : String?) {
    // The clear icon shows only while there is filter text. Both null and "" hide it.
    if (filterText.isNullOrEmpty()) {
        imageView.visibility = View.GONE
    } else {
        imageView.visibility = View.VISIBLE
    }
}
