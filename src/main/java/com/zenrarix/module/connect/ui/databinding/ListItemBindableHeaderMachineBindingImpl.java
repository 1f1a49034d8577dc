/*
 * Binds a BindableHeaderItem to a list row: the header text, the headline text, and a headline
 * colour chosen by the item's viking mode. setItem and setVariable store the item, set a dirty bit
 * and ask for a rebind. executeBindings later copies and clears the dirty bits under the object's
 * lock, reads the item and writes to the two text views. The three views reached only by id are
 * exposed through superclass fields, but nothing in this class writes to them.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;

import de.zenrarix.module.shared.base.items.BindableHeaderItem;

public class ListItemBindableHeaderMachineBindingImpl extends ListItemBindableHeaderMachineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take binding slots 3 to 5, after the root (0) and the two
        // tagged text views (1 and 2), so mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.layoutProfilePicture, 3);
        sViewsWithIds.put(R.id.imageProfile, 4);
        sViewsWithIds.put(R.id.imagePen, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemBindableHeaderMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBindableHeaderMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageButton) bindings[5]
            , (SimpleDraweeView) bindings[4]
            , (FrameLayout) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // resolved, and invalidateAll then schedules the first full bind.
        this.header.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the item changed, so the 0x3
                // mask in executeBindings fires for either one.
                mDirtyFlags = 0x2L;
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
        // Only the item variable is accepted and any other id returns false; a value that is not a
        // BindableHeaderItem throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((BindableHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BindableHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setItem that runs during
            // binding sets fresh bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemVikingMode = false;
        String itemHeadline = null;
        BindableHeaderItem item = mItem;
        String itemHeader = null;
        int headlineAndroidColorColorVikingHeadlineAndroidColorColorAccent = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the header and headline are bound to null text and vikingMode
                // stays false, so the headline gets colorAccent.
                if (item != null) {
                    // read item.headline
                    itemHeadline = item.getHeadline();
                    // read item.vikingMode
                    itemVikingMode = item.getVikingMode();
                    // read item.header
                    itemHeader = item.getHeader();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVikingMode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.vikingMode ? @android:color/colorViking : @android:color/colorAccent
                headlineAndroidColorColorVikingHeadlineAndroidColorColorAccent = itemVikingMode ? getColorFromResource(headline, R.color.colorViking) : getColorFromResource(headline, R.color.colorAccent);
        }
        // The colour is resolved against the headline view's context. For example, setItem with
        // vikingMode true sets flag 0x1, the 0x3 test passes, and the header and headline get
        // their texts while the headline is painted colorViking.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.header, itemHeader);
            this.headline.setTextColor(headlineAndroidColorColorVikingHeadlineAndroidColorColorAccent);
            TextViewBindingAdapter.setText(this.headline, itemHeadline);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
