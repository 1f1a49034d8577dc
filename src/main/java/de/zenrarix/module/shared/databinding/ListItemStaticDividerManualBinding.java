/*
 * Declares the typed binding for a divider row driven by five separate flags instead of an item
 * object: disableMargin, sidePadding, transparentBackground, padded and grayMode. Each flag is a
 * nullable Boolean with a getter that returns the stored field and an abstract setter that the
 * subclass implements. The static factories inflate or bind list_item_static_divider_manual and
 * return this type.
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
 * Binding of list_item_static_divider_manual.xml (written in the form the build tools generate).
 */
public abstract class ListItemStaticDividerManualBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so each flag has three states: true, false and null. Null is the value before
     * any setter runs.
     */
    @Bindable
    protected java.lang.Boolean mDisableMargin;

    @Bindable
    protected java.lang.Boolean mSidePadding;

    @Bindable
    protected java.lang.Boolean mTransparentBackground;

    @Bindable
    protected java.lang.Boolean mPadded;

    /**
     * Same three-state rule as the other flags; getGrayMode returns whatever was last stored, null
     * included.
     */
    @Bindable
    protected java.lang.Boolean mGrayMode;

    protected ListItemStaticDividerManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: storing the value and scheduling a rebind are left to the subclass, and each of
     * the five setters follows the same pattern.
     */
    public abstract void setDisableMargin(@Nullable java.lang.Boolean disableMargin);

    @Nullable
    public java.lang.Boolean getDisableMargin() {
        return mDisableMargin;
    }

    public abstract void setSidePadding(@Nullable java.lang.Boolean sidePadding);

    @Nullable
    public java.lang.Boolean getSidePadding() {
        return mSidePadding;
    }

    public abstract void setTransparentBackground(@Nullable java.lang.Boolean transparentBackground);

    @Nullable
    public java.lang.Boolean getTransparentBackground() {
        return mTransparentBackground;
    }

    public abstract void setPadded(@Nullable java.lang.Boolean padded);

    @Nullable
    public java.lang.Boolean getPadded() {
        return mPadded;
    }

    public abstract void setGrayMode(@Nullable java.lang.Boolean grayMode);

    @Nullable
    public java.lang.Boolean getGrayMode() {
        return mGrayMode;
    }

    @NonNull
    public static ListItemStaticDividerManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true, and no binding
        // component is passed.
        return ViewDataBinding.<ListItemStaticDividerManualBinding>inflateInternal(inflater, R.layout.list_item_static_divider_manual, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemStaticDividerManualBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is neither attached nor given parent layout parameters.
        return ViewDataBinding.<ListItemStaticDividerManualBinding>inflateInternal(inflater, R.layout.list_item_static_divider_manual, null, false, null);
    }

    public static ListItemStaticDividerManualBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from list_item_static_divider_manual.
        return (ListItemStaticDividerManualBinding) bind(null, view, R.layout.list_item_static_divider_manual);
    }
}
