/*
 * Declares the bindable state of a list row with a title, an image, a background and a click
 * listener, together with the factory methods that create or attach its binding. The values live
 * in protected fields, and the getters read them back. Each setter is abstract, so the concrete
 * subclass records the change and schedules the view update. The inflate methods build the view
 * tree from the layout resource, while bind wraps a view that was already inflated from that
 * layout.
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
 * Binding of list_item_bindable_title_forward_manual.xml (written in the form the build tools generate).
 */
public abstract class ListItemBindableTitleForwardManualBinding extends ViewDataBinding {
    /**
     * Null until setTitle is called. getTitle returns this same reference, not a copy.
     */
    @Bindable
    protected java.lang.CharSequence mTitle;

    @Bindable
    protected android.graphics.drawable.Drawable mDrawable;

    @Bindable
    protected android.graphics.drawable.Drawable mBackground;

    @Bindable
    protected java.lang.Boolean mBoldMode;

    @Bindable
    protected java.lang.Boolean mHasSideLine;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    @Bindable
    protected java.lang.Boolean mTabletMode;

    @Bindable
    protected java.lang.Boolean mDarkMode;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. It is passed
     * unchanged to ViewDataBinding, which sizes its listener storage from it.
     */
    protected ListItemBindableTitleForwardManualBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the value in mTitle so that getTitle reflects it, and must
     * schedule a rebind. Each abstract setter below has the same contract for its own field.
     */
    public abstract void setTitle(@Nullable java.lang.CharSequence title);

    @Nullable
    public java.lang.CharSequence getTitle() {
        return mTitle;
    }

    public abstract void setDrawable(@Nullable android.graphics.drawable.Drawable drawable);

    @Nullable
    public android.graphics.drawable.Drawable getDrawable() {
        return mDrawable;
    }

    public abstract void setBackground(@Nullable android.graphics.drawable.Drawable background);

    @Nullable
    public android.graphics.drawable.Drawable getBackground() {
        return mBackground;
    }

    public abstract void setBoldMode(@Nullable java.lang.Boolean boldMode);

    @Nullable
    public java.lang.Boolean getBoldMode() {
        return mBoldMode;
    }

    public abstract void setHasSideLine(@Nullable java.lang.Boolean hasSideLine);

    @Nullable
    public java.lang.Boolean getHasSideLine() {
        return mHasSideLine;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setTabletMode(@Nullable java.lang.Boolean tabletMode);

    @Nullable
    public java.lang.Boolean getTabletMode() {
        return mTabletMode;
    }

    public abstract void setDarkMode(@Nullable java.lang.Boolean darkMode);

    @Nullable
    public java.lang.Boolean getDarkMode() {
        return mDarkMode;
    }

    /**
     * With attachToRoot true the inflated row is added to root. With false, root only supplies
     * layout parameters, which list rows need to size against their parent. The trailing null
     * means no DataBindingComponent is passed.
     */
    @NonNull
    public static ListItemBindableTitleForwardManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemBindableTitleForwardManualBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_forward_manual, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the root element's layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static ListItemBindableTitleForwardManualBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemBindableTitleForwardManualBinding>inflateInternal(inflater, R.layout.list_item_bindable_title_forward_manual, null, false, null);
    }

    /**
     * The view must be the root of a tree inflated from this layout. The binding for the layout id
     * is created from it, and the cast assumes that binding is this type.
     */
    public static ListItemBindableTitleForwardManualBinding bind(@NonNull View view) {
        return (ListItemBindableTitleForwardManualBinding) bind(null, view, R.layout.list_item_bindable_title_forward_manual);
    }
}
