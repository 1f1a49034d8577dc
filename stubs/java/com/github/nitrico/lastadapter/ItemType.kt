// Stand-in for LastAdapter's ItemType (library not served): a layout plus callbacks when its holder
// is created, bound (after the item was set on the binding) and recycled.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

open class ItemType<B : ViewDataBinding>(layout: Int) : BaseType(layout) {
    open fun onCreate(holder: Holder<B>) {}
    open fun onBind(holder: Holder<B>) {}
    open fun onRecycle(holder: Holder<B>) {}
}
