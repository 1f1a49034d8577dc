/*
 * An observable base class for a view model tied to a fragment and its binding. Subclasses
 * implement initialize and may override onResume and onDestroy, whose defaults do nothing.
 */
package de.brirazo.android.architecture.ui.base.binding.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class FragmentViewModel<F : Fragment, B : ViewDataBinding>(val fragment: F, val binding: B) : BaseObservable(){

    abstract fun initialize(binding: B)
    open fun onResume() {}
    open fun onDestroy() {}
    /**
     * Cast at construction; it throws if the fragment has no AppCompatActivity.
     */
    val activity = fragment.activity as AppCompatActivity
    fun getString(id: Int) : String = activity.getString(id)
}
