/*
 * Configures the filter search row of the tag list with a fixed id, hint and title, and with the
 * filter text from the state snapshot it was built with. Its listeners forward typing and clear
 * clicks to the activity's view model.
 */
package com.zenrarix.app.feature.product.tags

import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zenrarix.app.R
import de.zenrarix.module.shared.FilterSearchItemBindingModelBuilder

internal class FilterSearchItemInitializer constructor(
  private val activity: TagAssignmentsActivity,
  private val state: TagAssignmentsState
) : (FilterSearchItemBindingModelBuilder) -> Unit {
  override fun invoke(builder: FilterSearchItemBindingModelBuilder) {
    with(builder) {
      // A fixed id lets the row be matched as the same model across list rebuilds.
      id("filter input")
      hint(activity.getString(R.string.filter_input_hint))
      title(activity.getString(R.string.assign_tags_filter_title))
      changeListener(object : TextViewBindingAdapter.OnTextChanged {
        override fun onTextChanged(
          sequence: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
          activity.viewModel.setFilterTerm(
            sequence.toString()
          )
        }
      })
      // The text comes from the state given at construction, so a changed filter term shows only
      // when a new initializer is built from newer state.
      text(state.filterTerm)
      onClearClicked(object : View.OnClickListener {
        override fun onClick(view: View) {
          activity.viewModel.clearFilterTerm()
        }
      })
    }
  }
}
