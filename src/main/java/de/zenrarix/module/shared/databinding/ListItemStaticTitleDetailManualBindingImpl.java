/*
 * Drives a row made of a title TextView, a detail TextView and a LinearLayout whose background
 * switches for gray mode. Each of the three setters can be reached directly or through
 * setVariable. Each one stores its value, sets the single dirty bit, notifies listeners of that
 * property and requests a rebind. executeBindings then writes both texts and picks the background.
 * No observable fields are registered, so values reach the views only through the setters or
 * invalidateAll.
 */
package de.zenrarix.module.shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

/**
 * Binds list_item_static_title_detail_manual.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemStaticTitleDetailManualBindingImpl extends ListItemStaticTitleDetailManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the layout's own background, so gray mode can be turned off again by restoring it.
     */
    @Nullable
    private final android.graphics.drawable.Drawable mboundView0Background;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ListItemStaticTitleDetailManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemStaticTitleDetailManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: updateRegistration is never called here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is read before any binding pass has run, so it holds the background from the layout
        // and not a gray one.
        this.mboundView0Background = this.mboundView0.getBackground();
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, and the value is ignored. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.detail == variableId) {
            setDetail((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.grayMode == variableId) {
            setGrayMode((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    /**
     * All three setters share one dirty bit, so changing only the title still rewrites the detail
     * and the background on the next pass.
     */
    public void setTitle(@Nullable java.lang.CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDetail(@Nullable java.lang.CharSequence detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    public void setGrayMode(@Nullable java.lang.Boolean grayMode) {
        this.mGrayMode = grayMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.grayMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, so a setter called during this pass sets the bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence title = mTitle;
        java.lang.CharSequence detail = mDetail;
        java.lang.Boolean grayMode = mGrayMode;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = mboundView1;
        final android.widget.TextView v2 = mboundView2;
        txt(v1, title);
        txt(v2, detail);
        // Boolean.TRUE.equals treats null like false. When grayMode is TRUE, a new ColorDrawable
        // with the fixed color is created on every pass. When it is null or FALSE, the saved
        // background is restored, and that background may itself be null.
        if (Boolean.TRUE.equals(grayMode)) v0.setBackground(new android.graphics.drawable.ColorDrawable(0xFFEEEEEE));
        else v0.setBackground(mboundView0Background);
    }

    private static void txt(android.widget.TextView view, CharSequence text) {
        // The adapter leaves the view alone when the text is unchanged, so repeated passes are
        // cheap.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
