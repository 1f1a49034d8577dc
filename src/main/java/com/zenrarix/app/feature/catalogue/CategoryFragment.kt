/*
 * Lists the direct child categories of one root category, as a list or a grid, and opens a
 * subcategory screen on tap. onViewCreated requests all categories through ZenrarixAPI with this
 * fragment as the callback. onCompleted parses the JSON and picks the root id from the host's
 * selectViking flag, then setCategories filters the children and installs a fresh adapter. Taps go
 * from CategoryViewHolder through ICategoryClickListenerInterface to the adapter, which starts
 * SubCategoryActivity for a result.
 */
package com.zenrarix.app.feature.catalogue

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.module.pim_api.category.Category
import de.zenrarix.module.generic.ItemOffsetDecoration
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseFragment
import de.zenrarix.module.shared.classes.ImageLoader
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.vu.VUHandler

class CategoryFragment : ZenrarixBaseFragment(), ApiCallback {
    // UI
    private lateinit var recyclerView: RecyclerView
    private var mAdapter: CategoryRecyclerViewAdapter? = null

    //Data
    private var filteredCategories: ArrayList<Category>? = null
    /**
     * Root category whose direct children are listed; it also decides the viking flag sent to the
     * subcategory screen.
     */
    private var catId: Int = 0
    /**
     * Full unfiltered response, kept so the subcategory screen receives every category and not
     * only the visible children.
     */
    private var allCategories: Array<Category>? = null

//region activity results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request started in onItemClick, returning with result code 985, triggers the
        // tab switch; other results are ignored.
        if(requestCode == 7412 && resultCode == 985) {
            // Switch to tab 2 shortly after returning from the subcategory screen
            val mainActivity = activity as? MainActivity
            mainActivity?.let {
                // Handler() binds to the current thread's looper, here the main thread, so
                // selectTab runs on the UI thread 400 ms later.
                Handler().postDelayed({
                    it.selectTab(2)
                }, 400)
            }
        }
    }
//endregion

//region lifecycle
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_category, container, false)
        val context = view.context
        recyclerView = view.findViewById(R.id.list)!!

        val display = activity?.getWindowManager()?.getDefaultDisplay()
        val point = Point()
        display?.getSize(point)

        // Read from a resource so the layout can differ per configuration; 1 or less gives a plain
        // vertical list, while 3, for example, gives a three-column grid.
        val columnCount = resources.getInteger(R.integer.category_fragment_list_column_count)

        recyclerView.layoutManager = when {
            columnCount <= 1 -> LinearLayoutManager(context)
            else -> GridLayoutManager(context, columnCount)
        }

        val spacing = resources.getDimensionPixelSize(R.dimen.item_offset)

        recyclerView.addItemDecoration(ItemOffsetDecoration(spacing))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load all categories
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.simpleSwipeRefreshLayout)
        // The answer arrives in onCompleted; the !! throws if the layout lacks the swipe refresh
        // view.
        ZenrarixAPI.getAllCategories(refreshLayout!!, this)

    }

    override fun onResume() {
        super.onResume()
        if (this.isVisible)
            Shared.screenTracker.trackScreen("/products/zenrarix-products")

        (activity as MainActivity).loadCurrency()
    }
//endregion

    inner class CategoryRecyclerViewAdapter(context: Context, private val mValues: ArrayList<Category>?) : RecyclerView.Adapter<CategoryViewHolder>(),
            ICategoryClickListenerInterface {

        override fun onItemClick(caller: View, position: Int) {
            // The position indexes the filtered children, while the intent also carries the full
            // category array as JSON.
            val category = mValues?.get(position)
            val gson = Ion.getDefault(activity).configure().gson

            val jCategories = gson.toJson(allCategories)

            startActivityForResult(
                    SubCategoryActivity.getIntent(
                            caller.context,
                            jCategories,
                            gson.toJson(category),
                            catId == VUHandler.get().categoryIdViking
                    ), 7412
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_grid_category, parent, false)
            return CategoryViewHolder(view, this)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            holder.mItem = mValues?.get(position)
            holder.mContentView.text = mValues?.get(position)?.name

            // Prefers the mobile image and falls back to the general one; if neither is set, no
            // load is started.
            if (holder.mItem?.imageMobile != null) {
                ImageLoader.loadImage(holder.imageView, holder.mItem?.imageMobile?.url)
            } else if (holder.mItem?.image != null) {
                ImageLoader.loadImage(holder.imageView, holder.mItem?.image?.url)
            }
        }

        override fun getItemCount(): Int {
            return mValues?.size ?: 0
        }
    }

    inner class CategoryViewHolder(mView: View, private val mListener: ICategoryClickListenerInterface) : RecyclerView.ViewHolder(mView),
            View.OnClickListener  {

        // UI
        val mContentView: TextView = mView.findViewById(R.id.categoryContent)!!
        val imageView: ImageView = mView.findViewById(R.id.categoryImageView)!!
        // Data
        var mItem: Category? = null

        init {
            mView.setOnClickListener(this)
        }

        override fun toString(): String {
            return super.toString() + " '" + mContentView.text + "'"
        }

        override fun onClick(v: View) {
            // adapterPosition is negative (NO_POSITION) while the holder is being removed or is
            // not yet laid out, and passing it on would make get(position) fail.
            if (adapterPosition < 0) return
            mListener.onItemClick(v, adapterPosition)
        }

    }

    override fun onCompleted(result: JsonElement) {
        val gson = Gson()
        // fromJson gives null for a JSON null, and in that case nothing changes on screen.
        val categories = gson.fromJson(result, Array<Category>::class.java)
        // The root id is the viking category only when the host is MainActivity with selectViking
        // true; any other host falls back to the zenrarix root.
        categories?.let { setCategories(if ((activity as? MainActivity)?.selectViking == true) VUHandler.get().categoryIdViking else VUHandler.get().categoryIdZenrarix, it) }
    }

    /**
     * Rebuilds everything on each call: with catId 5 and parentIds 5, 7, null, 5, it keeps the
     * first and last entries, so the grid shows two cells in response order.
     */
    fun setCategories(categoryId: Int, categories: Array<Category>) {
        this.catId = categoryId
        this.allCategories = categories
        filteredCategories = ArrayList()
        categories.forEach {
            if (it.parentId != null && it.parentId == this.catId) {
                filteredCategories?.add(it)
            }
        }

        mAdapter = activity?.let { CategoryRecyclerViewAdapter(it, filteredCategories) }
        // recyclerView is lateinit, so this must run after onCreateView.
        recyclerView.adapter = mAdapter

    }

    companion object {
        fun newInstance(): CategoryFragment{
          return CategoryFragment()
        }
    }
}
