/*
 * Binds one ExpandableItem to a list row with a ForegroundLinearLayout root, a title TextView, a
 * counter TextView and an arrow ImageView. setItem, or a change in the item's observable counter
 * or isExpanded value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and rewrites only the views whose inputs
 * changed. The counter and isExpanded observables are watched as local fields 0 and 1, so their
 * callbacks arrive in onFieldChange. Bit 0x4 stands for a new item and bit 0x8 for a full refresh.
 */
package de.zenrarix.module.shared.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;
import de.zenrarix.module.shared.base.items.ExpandableItem;
import de.zenrarix.module.shared.ui.ForegroundLinearLayout;

public class ListItemBindableExpandableBindingImpl extends ListItemBindableExpandableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views found by id, so mapBindings collects only the four
        // tagged views, unpacked as indexes 0 to 3 in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ForegroundLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ListItemBindableExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to get all IDs!
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemBindableExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for item.counter and 1 for item.isExpanded, which
        // executeBindings fills through updateRegistration.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ForegroundLinearLayout) bindings[0];
        // The binding tags are needed only for the lookup in mapBindings, so each view's tag is
        // cleared once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even if no item is ever set.
        // A null item then gives a null title, a hidden counter holding "0", the arrow-down icon
        // tinted colorAccent and the zenrarix_background_list_item drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 lies in every mask executeBindings
                // tests (0xc, 0xd, 0xe), so it alone rewrites all views and other bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit from the constructor, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken. A value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((de.zenrarix.module.shared.base.items.ExpandableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.zenrarix.module.shared.base.items.ExpandableItem Item) {
        // Does not rebind at once: bit 0x4 is stored and requestRebind schedules a pass, so
        // several changes made before it are applied together.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCounter((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemCounter(androidx.databinding.ObservableInt ItemCounter, int fieldId) {
        // ObservableInt reports a value change with field id BR._all, so only that id marks the
        // counter dirty. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsExpanded(androidx.databinding.ObservableBoolean ItemIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
            mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        ExpandableItem Item = mItem;
        int itemVikingModeColor = 0;
        boolean itemNotCountMode = false;
        java.lang.String itemCounterText = null;
        Drawable itemIsExpandedIcon = null;
        int itemCountModeVisibility = 0;
        java.lang.String itemTitle = null;
        boolean itemVikingMode = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xc is a new item or a full refresh; only then are title, vikingMode and
                // countMode re-read. A null item leaves both modes false.
                if ((dirtyFlags & 0xcL) != 0) {
                    boolean itemCountMode = false;
                    if (Item != null) {
                        // read item.vikingMode
                        itemVikingMode = Item.getVikingMode();
                        // read item.title
                        itemTitle = Item.getTitle();
                        // read item.countMode
                        itemCountMode = Item.getCountMode();
                    }
                // Bits from 0x10 upward are local to this pass and record which side of each
                // condition applied. The one read later is 0x200.
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemVikingMode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(itemVikingMode) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemCountMode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read item.vikingMode ? colorViking : colorAccent
                    itemVikingModeColor = getColorFromResource(mboundView3, itemVikingMode ? R.color.colorViking : R.color.colorAccent);
                    // read item.countMode ? View.VISIBLE : View.GONE
                    itemCountModeVisibility = (itemCountMode) ? View.VISIBLE : View.GONE;
                    // read !item.countMode
                    itemNotCountMode = !itemCountMode;
                // 0x200 is set when the item is not in count mode and makes the end of the method
                // load the vikingMode-based background; count mode sets 0x100 instead.
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemNotCountMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                }

                // Mask 0xd is a counter change, a new item or a full refresh. Example: a counter
                // holding 7 gives "7"; a null item or null counter gives "0".
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableInt ItemCounter = null;
                    if (Item != null) {
                        // read item.counter
                        ItemCounter = Item.getCounter();
                    }
                    // Points slot 0 at the current item's counter, or at nothing when it is null,
                    // so later changes of that counter reach onChangeItemCounter.
                    updateRegistration(0, ItemCounter);
                    // read String.valueOf(item.counter.get())
                    itemCounterText = java.lang.String.valueOf((ItemCounter != null) ? ItemCounter.get() : 0);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean ItemIsExpanded = null;
                    if (Item != null) {
                        // read item.isExpanded
                        ItemIsExpanded = Item.isExpanded();
                    }
                    // Points slot 1 at the current isExpanded observable so its changes reach
                    // onChangeItemIsExpanded. A null value reads as collapsed and shows the
                    // arrow-down icon.
                    updateRegistration(1, ItemIsExpanded);

                    boolean itemIsExpandedGet = false;
                    if (ItemIsExpanded != null) {
                        // read item.isExpanded.get()
                        itemIsExpandedGet = ItemIsExpanded.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemIsExpandedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read item.isExpanded.get() ? ic_arrow_up : ic_arrow_down
                    itemIsExpandedIcon = itemIsExpandedGet ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_arrow_down);
                }
        }
        Drawable itemVikingModeBackground = null;
        if ((dirtyFlags & 0x200L) != 0) {
                // read item.vikingMode ? zenrarix_background_list_item_viking : zenrarix_background_list_item
                itemVikingModeBackground = AppCompatResources.getDrawable(mboundView0.getContext(), itemVikingMode ? R.drawable.zenrarix_background_list_item_viking : R.drawable.zenrarix_background_list_item);
        }
        Drawable itemBackground = null;
        // Example: countMode false with vikingMode true sets 0x200 above and gives the viking
        // background; countMode true gives the darker one whatever vikingMode is.
        if ((dirtyFlags & 0xcL) != 0) {
                // list items in count mode use the darker background
                itemBackground = itemNotCountMode ? itemVikingModeBackground : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_list_item_darker);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The item-level values above are only computed under mask 0xc, so these views are
            // written only then.
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.mboundView2.setVisibility(itemCountModeVisibility);
            // setImageTintList exists from API 21; on older devices the icon keeps its default
            // tint.
            if(getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(itemVikingModeColor));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemCounterText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemIsExpandedIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.counter
        flag 1 (0x2L): item.isExpanded
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
