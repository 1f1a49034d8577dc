/*
 * Declares the binding for the manual recycler-view fragment layout. It exposes the recycler view
 * as a field and an isRefreshing value whose setter a subclass implements. The static inflate and
 * bind methods go through the data-binding library, which supplies the implementation for this
 * layout id.
 */
package de.zenrarix.module.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import de.zenrarix.module.shared.R;

/**
 * Binding of fragment_binding_recyclerview_manual.xml (written in the form the build tools generate).
 */
public abstract class FragmentBindingRecyclerviewManualBinding extends ViewDataBinding {
    /**
     * The implementation fills this from binding slot 1 of the layout.
     */
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

    /**
     * Nullable; a null value is stored as it is.
     */
    @Bindable
    protected java.lang.Boolean mIsRefreshing;

    protected FragmentBindingRecyclerviewManualBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the value, marks the binding dirty and requests a rebind.
     */
    public abstract void setIsRefreshing(@Nullable java.lang.Boolean isRefreshing);

    @Nullable
    public java.lang.Boolean getIsRefreshing() {
        return mIsRefreshing;
    }

    @NonNull
    public static FragmentBindingRecyclerviewManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; the null component selects
        // the default binding component.
        return ViewDataBinding.<FragmentBindingRecyclerviewManualBinding>inflateInternal(inflater, R.layout.fragment_binding_recyclerview_manual, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBindingRecyclerviewManualBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout parameters of the root in the XML are not applied until the
        // view is added to a parent.
        return ViewDataBinding.<FragmentBindingRecyclerviewManualBinding>inflateInternal(inflater, R.layout.fragment_binding_recyclerview_manual, null, false, null);
    }

    public static FragmentBindingRecyclerviewManualBinding bind(@NonNull View view) {
        // The view is expected to be the root of this layout.
        return (FragmentBindingRecyclerviewManualBinding) bind(null, view, R.layout.fragment_binding_recyclerview_manual);
    }
}
