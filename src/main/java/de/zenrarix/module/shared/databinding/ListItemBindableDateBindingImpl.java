/*
 * Binds a date, a title, two touch listeners and an enabled flag onto a row with a title label and
 * two input fields. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * clears the bits and writes only the affected views. Bit 0x20 comes from invalidateAll and marks
 * a full pass; it is also the only trigger for setting the row background.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zenrarix.module.shared.R;

public class ListItemBindableDateBindingImpl extends ListItemBindableDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemBindableDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 covers indices 0 to 3. Index 0 is the root, 1 the title, 2 the date field and 3
        // the time field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.inputLayoutDate.setTag(null);
        this.inputLayoutTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to write everything; because mEnabled is false by default, both
        // fields start disabled unless setEnabled(true) is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which every mask below includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false.
        if (de.zenrarix.module.shared.BR.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (de.zenrarix.module.shared.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (de.zenrarix.module.shared.BR.touchListenerDate == variableId) {
            setTouchListenerDate((android.view.View.OnTouchListener) variable);
        }
        else if (de.zenrarix.module.shared.BR.touchListenerTime == variableId) {
            setTouchListenerTime((android.view.View.OnTouchListener) variable);
        }
        else if (de.zenrarix.module.shared.BR.enabled == variableId) {
            // Casting to boolean unboxes the argument, so a null value throws NullPointerException
            // here.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; one Date feeds both the date field and the time field.
     */
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.date);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.title);
        super.requestRebind();
    }
    public void setTouchListenerDate(@Nullable android.view.View.OnTouchListener TouchListenerDate) {
        this.mTouchListenerDate = TouchListenerDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.touchListenerDate);
        super.requestRebind();
    }
    public void setTouchListenerTime(@Nullable android.view.View.OnTouchListener TouchListenerTime) {
        this.mTouchListenerTime = TouchListenerTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.touchListenerTime);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10; the flag is applied to both input fields together.
     */
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(de.zenrarix.module.shared.BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass sets its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date date = mDate;
        java.lang.String title = mTitle;
        android.view.View.OnTouchListener touchListenerDate = mTouchListenerDate;
        android.view.View.OnTouchListener touchListenerTime = mTouchListenerTime;
        boolean enabled = mEnabled;
        android.graphics.drawable.Drawable mboundView0JavaLangObjectNullAndroidDrawableZenrarixBackgroundListItemNoSideline = null;
        // The context is read on every pass, though it is used only on a full pass.
        android.content.Context mboundView0AndroidViewViewContextInt0DrawableZenrarixBackgroundListItemNoSideline = mboundView0.getContext();

        // No variable affects the background, so it is loaded and applied only when 0x20 is set,
        // that is after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {


                // read @drawable/zenrarix_background_list_item_no_sideline
                mboundView0JavaLangObjectNullAndroidDrawableZenrarixBackgroundListItemNoSideline = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0AndroidViewViewContextInt0DrawableZenrarixBackgroundListItemNoSideline, R.drawable.zenrarix_background_list_item_no_sideline);

        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0JavaLangObjectNullAndroidDrawableZenrarixBackgroundListItemNoSideline);
        }
        // 0x30 matches an enabled change or a full pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.inputLayoutDate.setEnabled(enabled);
            this.inputLayoutTime.setEnabled(enabled);
        }
        // 0x21: a date change updates both fields through SharedBindingAdapterKt.setDate and
        // setTime with the same Date, null included.
        if ((dirtyFlags & 0x21L) != 0) {

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setDate(this.inputLayoutDate, date);
            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTime(this.inputLayoutTime, date);
        }
        // 0x22: the title goes to the label at index 1.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x24 and 0x28 keep the two listeners independent, so changing one does not rewrite the
        // other.
        if ((dirtyFlags & 0x24L) != 0) {

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTouchListener(this.inputLayoutDate, touchListenerDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            de.zenrarix.module.shared.classes.SharedBindingAdapterKt.setTouchListener(this.inputLayoutTime, touchListenerTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): title
        flag 2 (0x4L): touchListenerDate
        flag 3 (0x8L): touchListenerTime
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
