// Stand-in for LastAdapter's Holder (library not served): a view holder that keeps its binding.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder<out B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
