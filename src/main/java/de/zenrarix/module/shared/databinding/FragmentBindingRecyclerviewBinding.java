/*
 * Declares the view references of a fragment layout with a divider RecyclerView and an empty-state
 * container, and keeps those two views in public final fields set through the protected
 * constructor.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.ui.DividerRecyclerView;

@SuppressWarnings("unchecked")
public abstract class FragmentBindingRecyclerviewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    protected FragmentBindingRecyclerviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.Button button, android.widget.LinearLayout emptyView,
        DividerRecyclerView recyclerView, TextView emptyTextView) {
        // The local field count tells ViewDataBinding how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
    protected boolean mIsRefreshing;
    public final LinearLayout emptyView;
    public final DividerRecyclerView recyclerView;
}
