// Stand-in for LastAdapter (com.github.nitrico.lastadapter, not served): a RecyclerView adapter
// that shows each item of a list with the data binding layout mapped to its class and sets the item
// on the layout's variable. Only the members the app calls.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LastAdapter @JvmOverloads constructor(
    private val list: List<Any?>,
    private val variable: Int,
    stableIds: Boolean = false
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val map = LinkedHashMap<Class<*>, BaseType>()
    private val layoutTypes = ArrayList<BaseType>()
    private var inflater: LayoutInflater? = null

    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
        override fun onChanged(sender: ObservableList<Any?>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any?>, start: Int, count: Int) = notifyItemRangeChanged(start, count)
        override fun onItemRangeInserted(sender: ObservableList<Any?>, start: Int, count: Int) = notifyItemRangeInserted(start, count)
        override fun onItemRangeRemoved(sender: ObservableList<Any?>, start: Int, count: Int) = notifyItemRangeRemoved(start, count)
        override fun onItemRangeMoved(sender: ObservableList<Any?>, from: Int, to: Int, count: Int) {
            // A moved range is reported as a whole change.
            notifyDataSetChanged()
        }
    }

    init {
        setHasStableIds(stableIds)
    }

    fun map(clazz: Class<*>, layout: Int): LastAdapter = map(clazz, BaseType(layout))

    fun map(clazz: Class<*>, type: BaseType): LastAdapter {
        map[clazz] = type
        if (layoutTypes.none { it === type }) layoutTypes.add(type)
        return this
    }

    inline fun <reified T : Any> map(layout: Int): LastAdapter = map(T::class.java, layout)

    inline fun <reified T : Any> map(type: BaseType): LastAdapter = map(T::class.java, type)

    fun into(recyclerView: RecyclerView): LastAdapter {
        recyclerView.adapter = this
        return this
    }

    private fun typeOf(item: Any?): BaseType {
        val clazz = item?.javaClass ?: throw IllegalStateException("null items have no layout")
        map[clazz]?.let { return it }
        // Subclasses use the mapping of their nearest mapped superclass.
        var superClass: Class<*>? = clazz.superclass
        while (superClass != null) {
            map[superClass]?.let { return it }
            superClass = superClass.superclass
        }
        return map.entries.firstOrNull { it.key.isAssignableFrom(clazz) }?.value
            ?: throw IllegalStateException("No layout mapped for ${clazz.name}")
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        val type = typeOf(list[position])
        return layoutTypes.indexOfFirst { it === type }
    }

    override fun getItemId(position: Int): Long {
        val item = list[position]
        return if (hasStableIds() && item is StableId) item.stableId else super.getItemId(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val type = layoutTypes[viewType]
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, type.layout, parent, false)
        val holder = Holder(binding)
        (type as? ItemType<ViewDataBinding>)?.onCreate(holder)
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = layoutTypes[holder.itemViewType]
        holder.binding.setVariable(variable, list[position])
        holder.binding.executePendingBindings()
        (type as? ItemType<ViewDataBinding>)?.onBind(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: Holder<ViewDataBinding>) {
        val type = layoutTypes[holder.itemViewType]
        (type as? ItemType<ViewDataBinding>)?.onRecycle(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (list as? ObservableList<Any?>)?.addOnListChangedCallback(listCallback)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        (list as? ObservableList<Any?>)?.removeOnListChangedCallback(listCallback)
    }
}
