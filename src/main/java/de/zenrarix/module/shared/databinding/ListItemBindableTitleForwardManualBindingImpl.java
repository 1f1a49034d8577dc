/*
 * Connects the row's stored values to its three views: a LinearLayout root, a TextView and an
 * ImageView. Setters, called directly or through setVariable with a BR id, store the value, raise
 * one shared dirty bit in mDirtyFlags and request a rebind. executeBindings later clears the bit
 * and writes the current values into the views in one pass. Because a single bit covers every
 * variable, any change rewrites all bound view properties. mDirtyFlags is only touched under the
 * instance lock, since setters and the binding pass may run on different threads.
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
 * Binds list_item_bindable_title_forward_manual.xml: views at the binding indexes of its tags, variables set by setVariable and
 * applied in executeBindings (written in the form the build tools generate).
 */
public class ListItemBindableTitleForwardManualBindingImpl extends ListItemBindableTitleForwardManualBinding {

    /**
     * No included layouts are passed to mapBindings, so no child bindings are created alongside
     * this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means mapBindings collects only the views tagged for binding; no view is looked up by
     * id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Index 0 of the bindings array. It receives the background and the click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x1.
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableTitleForwardManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an array of 3 views, indexed by the
        // number in each view's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemBindableTitleForwardManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the binding tag, so clearing it frees the tag for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // Forces a first full pass, so the views reflect the initial null values even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x1 is the only flag this binding uses.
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
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
            return true;
        }
        else if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
            return true;
        }
        else if (BR.background == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
            return true;
        }
        else if (BR.boldMode == variableId) {
            setBoldMode((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.hasSideLine == variableId) {
            setHasSideLine((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        else if (BR.tabletMode == variableId) {
            setTabletMode((java.lang.Boolean) variable);
            return true;
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the flag is set and the rebind is requested, so the later pass
     * reads the new value. notifyPropertyChanged informs any observers registered for BR.title.
     * Every setter below follows the same order.
     */
    public void setTitle(@Nullable java.lang.CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDrawable(@Nullable android.graphics.drawable.Drawable drawable) {
        this.mDrawable = drawable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }

    public void setBackground(@Nullable android.graphics.drawable.Drawable background) {
        this.mBackground = background;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    public void setBoldMode(@Nullable java.lang.Boolean boldMode) {
        this.mBoldMode = boldMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boldMode);
        super.requestRebind();
    }

    public void setHasSideLine(@Nullable java.lang.Boolean hasSideLine) {
        this.mHasSideLine = hasSideLine;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasSideLine);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setTabletMode(@Nullable java.lang.Boolean tabletMode) {
        this.mTabletMode = tabletMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabletMode);
        super.requestRebind();
    }

    public void setDarkMode(@Nullable java.lang.Boolean darkMode) {
        this.mDarkMode = darkMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.darkMode);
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
            // Flags are cleared before the fields are read. A setter that runs during this pass
            // sets the bit again and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // Copies each field to a local, so every view write in this pass uses one consistent set
        // of values.
        java.lang.CharSequence title = mTitle;
        android.graphics.drawable.Drawable drawable = mDrawable;
        android.graphics.drawable.Drawable background = mBackground;
        java.lang.Boolean boldMode = mBoldMode;
        java.lang.Boolean hasSideLine = mHasSideLine;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        final android.widget.LinearLayout v0 = mboundView0;
        final android.widget.TextView v1 = mboundView1;
        final android.widget.ImageView v2 = mboundView2;
        txt(v1, title);
        v2.setImageDrawable(drawable);
        v0.setBackground(background);
        // Only Boolean.TRUE gives BOLD; boldMode null or false both give NORMAL. A null typeface
        // lets the TextView use its default family in that style.
        v1.setTypeface(null, Boolean.TRUE.equals(boldMode) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        // A null listener leaves the row with no click handler.
        v0.setOnClickListener(onClickListener);
    }

    /**
     * Delegates to TextViewBindingAdapter.setText, which skips the write when the text is
     * unchanged and so avoids a needless relayout of the row.
     */
    private static void txt(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }

    private static void shown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
