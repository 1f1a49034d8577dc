/*
 * Binds one StaticTextItem to a row made of a LinearLayout that holds a TextView. setItem or
 * invalidateAll raises a dirty bit and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, reads every property from the item, resolves the color and
 * dimension resources they select, and writes them to both views. Because all values come from one
 * object, any change re-applies every view property at once. Bit 0x1 marks a new item and 0x2
 * marks a full invalidation.
 */
package de.zenrarix.module.shared.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemStaticTextBindingImpl extends ListItemStaticTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, but the constructor at once replaces this with the
     * full-invalidation bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListItemStaticTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views mapBindings collects: the root LinearLayout at index
        // 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemStaticTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // never has anything to report.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both view fields are assigned, so the first scheduled rebind can write to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit, which does no harm because
            // executeBindings masks both bits together with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, including the item bit from setItem, means the views do not yet
            // show the current item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns this layout has no such
        // variable; a known id with a value of another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.StaticTextItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is stored before its bit is raised and the rebind only requested, so several quick
     * calls can end in one executeBindings that uses the latest item. A null item is accepted and
     * later shows the default look.
     */
    public void setItem(@Nullable de.zenrarix.module.shared.base.items.StaticTextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Reading and clearing the bits in one locked step means a setItem arriving during the
            // rebind raises a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        float itemLessTopPadding2 = 0f;
        boolean itemTransparentBackground = false;
        boolean itemSmallFont = false;
        float itemSmallFont9 = 0f;
        android.graphics.drawable.Drawable itemForeground = null;
        boolean itemLessTopPadding = false;
        android.graphics.drawable.Drawable itemDrawable = null;
        int colorZenrarixDarkerMIT19 = 0;
        de.zenrarix.module.shared.base.items.StaticTextItem item = mItem;
        android.view.View.OnClickListener itemOnClick = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so every value is
        // recomputed; with no bits set, nothing below touches the views.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every local keeps its default. That means no text, drawable or
                // click listener, colorZenrarixDarker background, standard font size and normal
                // padding.
                if (item != null) {
                    // read item.transparentBackground
                    itemTransparentBackground = item.getTransparentBackground();
                    // read item.smallFont
                    itemSmallFont = item.getSmallFont();
                    // read item.getForeground(context)
                    itemForeground = item.getForeground(getRoot().getContext());
                    // read item.lessTopPadding
                    itemLessTopPadding = item.getLessTopPadding();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.drawable
                    itemDrawable = item.getDrawable();
                    // read item.text
                    itemText = item.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTransparentBackground) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSmallFont) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLessTopPadding) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemTransparentBackground ? @android:color/transparent : @color/colorZenrarixDarker
                colorZenrarixDarkerMIT19 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemTransparentBackground ? android.R.color.transparent : R.color.colorZenrarixDarker);
                // read itemSmallFont ? @dimen/font_size_small : @dimen/font_size_standard
                itemSmallFont9 = mboundView1.getResources().getDimension(itemSmallFont ? R.dimen.font_size_small : R.dimen.font_size_standard);
                // read itemLessTopPadding ? @dimen/text_top_padding_less : @dimen/text_top_padding
                itemLessTopPadding2 = mboundView0.getResources().getDimension(itemLessTopPadding ? R.dimen.text_top_padding_less : R.dimen.text_top_padding);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same dimension feeds top and bottom padding, so lessTopPadding narrows both
            // sides of the row.
            ViewBindingAdapter.setPaddingTop(this.mboundView0, itemLessTopPadding2);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, itemLessTopPadding2);
            this.mboundView0.setOnClickListener(itemOnClick);
            // The background receives a resolved color int, which is fully transparent when
            // transparentBackground is true.
            de.brirazo.android.architecture.binding.BindingAdapters.setBackground(this.mboundView0, colorZenrarixDarkerMIT19);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, itemDrawable);
            // getDimension already returns pixels, and this adapter applies the value as a pixel
            // size, so no unit conversion happens here.
            TextViewBindingAdapter.setTextSize(this.mboundView1, itemSmallFont9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
            // View.setForeground exists only from API level 23, so on older devices the item's
            // foreground drawable is read but never shown.
            if (getBuildSdkInt() >= 23) {
                this.mboundView0.setForeground(itemForeground);
            }
        }
    }

}
