/*
 * Declares the state of a checkable list row: main and secondary text, the checked flag and a
 * listener for taps on the item. It also provides factories that create its binding. The values
 * sit in protected fields that the getters return, and the abstract setters leave recording a
 * change and refreshing the views to the concrete subclass.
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
 * Binding of list_item_custom_checkable_with_text.xml (written in the form the build tools generate).
 */
public abstract class ListItemCustomCheckableWithTextBinding extends ViewDataBinding {
    /**
     * Typed String, so styled CharSequence text cannot be passed through setTextMain.
     */
    @Bindable
    protected java.lang.String mTextMain;

    @Bindable
    protected java.lang.String mTextSub;

    /**
     * Null until set. The concrete binding treats null the same as unchecked.
     */
    @Bindable
    protected java.lang.Boolean mIsChecked;

    /**
     * The concrete binding attaches this listener to the row's root view.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickItem;

    protected ListItemCustomCheckableWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation must store the value in mTextMain and schedule a rebind. Each abstract
     * setter below follows the same contract.
     */
    public abstract void setTextMain(@Nullable java.lang.String textMain);

    @Nullable
    public java.lang.String getTextMain() {
        return mTextMain;
    }

    public abstract void setTextSub(@Nullable java.lang.String textSub);

    @Nullable
    public java.lang.String getTextSub() {
        return mTextSub;
    }

    public abstract void setIsChecked(@Nullable java.lang.Boolean isChecked);

    @Nullable
    public java.lang.Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setOnClickItem(@Nullable android.view.View.OnClickListener onClickItem);

    @Nullable
    public android.view.View.OnClickListener getOnClickItem() {
        return mOnClickItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the row
     * itself.
     */
    @NonNull
    public static ListItemCustomCheckableWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemCustomCheckableWithTextBinding>inflateInternal(inflater, R.layout.list_item_custom_checkable_with_text, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemCustomCheckableWithTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ListItemCustomCheckableWithTextBinding>inflateInternal(inflater, R.layout.list_item_custom_checkable_with_text, null, false, null);
    }

    /**
     * The view must be the root of a tree inflated from this layout. The cast assumes the layout
     * id maps to this binding type.
     */
    public static ListItemCustomCheckableWithTextBinding bind(@NonNull View view) {
        return (ListItemCustomCheckableWithTextBinding) bind(null, view, R.layout.list_item_custom_checkable_with_text);
    }
}
