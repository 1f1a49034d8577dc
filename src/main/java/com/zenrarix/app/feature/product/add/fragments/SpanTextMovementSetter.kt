/*
 * A single shared Epoxy bind callback that sets LinkMovementMethod on the checkable item's span
 * text every time a model is bound. This is what lets links inside that text respond to taps.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.text.method.LinkMovementMethod
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import de.zenrarix.module.shared.BindableCheckableWithTextBindingModel_
import de.zenrarix.module.shared.databinding.ListItemBindableCheckableWithTextBinding

internal object SpanTextMovementSetter : OnModelBoundListener<BindableCheckableWithTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(model: BindableCheckableWithTextBindingModel_?, holder: DataBindingEpoxyModel.DataBindingHolder?, position: Int) {
        (holder?.dataBinding as? ListItemBindableCheckableWithTextBinding)?.spanText?.movementMethod = LinkMovementMethod.getInstance()
    }
}
