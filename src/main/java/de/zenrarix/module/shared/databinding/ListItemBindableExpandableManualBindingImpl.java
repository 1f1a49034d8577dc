/*
 * Binds nine independent values to a list row: an optional icon, a title, a counter, a loading
 * spinner that replaces the expand arrow, a click listener, and a background that depends on
 * sideline, count mode and viking mode. Each setter stores its value, sets its own bit from 0x1 to
 * 0x100 in mDirtyFlags and requests a rebind; bit 0x200 means a full refresh. executeBindings
 * takes and clears those bits under the lock and derives each view's values only for the masks
 * that are dirty. Within a pass it uses higher bits, partly set by markVikingMode, to record which
 * branch of a condition was taken.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.brirazo.android.architecture.binding.BindingAdapters;
import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;
import de.zenrarix.module.shared.ui.ForegroundLinearLayout;

public class ListItemBindableExpandableManualBindingImpl extends ListItemBindableExpandableManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views found by id; mapBindings collects six tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ForegroundLinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ListItemBindableExpandableManualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to get all IDs!
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBindableExpandableManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence 0 slots. The expand arrow is tagged index 5 and the progress
        // bar index 4.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
        );
        this.mboundView0 = (ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The two views held by the base class get their binding tags cleared as well.
        this.progressBar.setTag(null);
        iconExpand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies in every mask executeBindings tests, so this single bit rewrites all
                // views on the next pass.
                mDirtyFlags = 0x200L;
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
        // A value of the wrong type throws ClassCastException. counter, isLoading, countMode,
        // isExpanded and vikingMode go to setters taking primitives, so a null value for them
        // throws NullPointerException on unboxing; iconResource, clickListener, title and
        // hasSideline accept null.
        if (BR.iconResource == variableId) {
            setIconResource((Integer) variable);
        }
        else if (BR.counter == variableId) {
            setCounter((Integer) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.countMode == variableId) {
            setCountMode((Boolean) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.hasSideline == variableId) {
            setHasSideline((Boolean) variable);
        }
        else if (BR.vikingMode == variableId) {
            setVikingMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store, set its own bit, notify observers of that
     * property, schedule a rebind. Several setters called in a row are applied in one pass.
     */
    public void setIconResource(@Nullable Integer IconResource) {
        this.mIconResource = IconResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconResource);
        super.requestRebind();
    }
    public void setCounter(int Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.counter);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setCountMode(boolean CountMode) {
        this.mCountMode = CountMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countMode);
        super.requestRebind();
    }
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setHasSideline(@Nullable Boolean HasSideline) {
        this.mHasSideline = HasSideline;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hasSideline);
        super.requestRebind();
    }
    public void setVikingMode(boolean VikingMode) {
        this.mVikingMode = VikingMode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vikingMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so changes made during this pass go to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.Integer iconResource = mIconResource;
        // Every field is read once into a local, so one pass works on a single set of values; a
        // setter that runs meanwhile sets a bit for the next pass.
        int counter = mCounter;
        boolean isLoading = mIsLoading;
        boolean countMode = mCountMode;
        boolean isExpanded = mIsExpanded;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        java.lang.Boolean hasSideline = mHasSideline;
        boolean vikingMode = mVikingMode;
        int iconTint = 0;
        int iconVisibility = 0;
        int iconResourceValue = 0;

        // Example: iconResource null gives value 0 and GONE; a non-null resource id gives VISIBLE
        // and that id.
        if ((dirtyFlags & 0x201L) != 0) {
                // read iconResource
                iconResourceValue = safeUnbox(iconResource);
                // read iconResource == null
                boolean iconResourceNull = (iconResource) == (null);
            if((dirtyFlags & 0x201L) != 0) {
                if(iconResourceNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read iconResource == null ? View.GONE : View.VISIBLE
                iconVisibility = (iconResourceNull) ? View.GONE : View.VISIBLE;
        }
        Drawable noBackground = null;
        // Only computed for a counter change or full refresh; otherwise the counter text view is
        // not written.
        java.lang.String stringValueOfCounter = ((dirtyFlags & 0x202L) != 0) ? java.lang.String.valueOf(counter) : null;
        int progressBarVisibility = 0;
        int iconExpandVisibility = 0;
        // Example: isLoading true shows the progress bar and hides the expand arrow; false does
        // the reverse.
        if ((dirtyFlags & 0x204L) != 0) {
            if((dirtyFlags & 0x204L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x2000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x100000L;
                }
            }
                // read isLoading ? View.VISIBLE : View.GONE
                progressBarVisibility = (isLoading) ? View.VISIBLE : View.GONE;
                // read isLoading ? View.GONE : View.VISIBLE
                iconExpandVisibility = (isLoading) ? View.GONE : View.VISIBLE;
        }
        int counterVisibility = 0;
        // Example: countMode true shows the counter text view, false hides it with GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            if((dirtyFlags & 0x208L) != 0) {
                if(countMode) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read countMode ? View.VISIBLE : View.GONE
                counterVisibility = (countMode) ? View.VISIBLE : View.GONE;
        }
        Drawable isExpandedIcon = null;
        // Mask 0x310 covers isExpanded and vikingMode, for the icon tint; the arrow drawable
        // depends on isExpanded alone, mask 0x210.
        if ((dirtyFlags & 0x310L) != 0) {
            if((dirtyFlags & 0x210L) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x8000000 marks an expanded row; it makes the accent colour below get looked up.
            if((dirtyFlags & 0x310L) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                    // read isExpanded ? ic_arrow_up : ic_arrow_down
                    isExpandedIcon = isExpanded ? AppCompatResources.getDrawable(iconExpand.getContext(), R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(iconExpand.getContext(), R.drawable.ic_arrow_down);
            }
        }
        boolean unboxHasSideline = false;
        // Mask 0x388 covers hasSideline, countMode, vikingMode and full refresh. A null
        // hasSideline unboxes to false. 0x8000 marks a row with a sideline and enables the
        // background steps below.
        if ((dirtyFlags & 0x388L) != 0) {
                // read hasSideline
                unboxHasSideline = safeUnbox(hasSideline);
            if((dirtyFlags & 0x388L) != 0) {
                if(unboxHasSideline) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        int iconExpandTint = 0;
        // Only vikingMode or a full refresh re-tints the expand arrow.
        if ((dirtyFlags & 0x300L) != 0) {
            dirtyFlags = markVikingMode(dirtyFlags, vikingMode, true);
                // read vikingMode ? colorViking : colorAccent
                iconExpandTint = getColorFromResource(iconExpand, vikingMode ? R.color.colorViking : R.color.colorAccent);
        }
        boolean notCountMode = false;
        // countMode is read here only for rows with a sideline; 0x80000000 then marks the
        // non-count-mode case.
        if ((dirtyFlags & 0x8000L) != 0) {
            if((dirtyFlags & 0x208L) != 0) {
                if(countMode) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read !countMode
                notCountMode = !countMode;
            if((dirtyFlags & 0x8000L) != 0) {
                if(notCountMode) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        int vikingModeAccentColor = 0;
        // Reached only for expanded rows, so the accent colour is not looked up for collapsed
        // ones.
        if ((dirtyFlags & 0x8000000L) != 0) {
            dirtyFlags = markVikingMode(dirtyFlags, vikingMode, (dirtyFlags & 0x300L) != 0);
                // read vikingMode ? colorViking : colorAccent
                if(vikingMode) {
                        vikingModeAccentColor = getColorFromResource(mboundView1, R.color.colorViking);
                }
                else {
                        vikingModeAccentColor = getColorFromResource(mboundView1, R.color.colorAccent);
                }
        }
        // Mask 0x310 is isExpanded or vikingMode. Example: expanded in viking mode gives
        // colorViking, expanded otherwise colorAccent, collapsed always colorZenrarixDark.
        if ((dirtyFlags & 0x310L) != 0) {
                // read isExpanded ? accent color : colorZenrarixDark
                iconTint = isExpanded ? vikingModeAccentColor : getColorFromResource(mboundView1, R.color.colorZenrarixDark);
        }
        Drawable sidelineBackground = null;
        // Example: sideline, not count mode and vikingMode true give the viking background;
        // vikingMode false gives the plain one.
        if ((dirtyFlags & 0x80000000L) != 0) {
            dirtyFlags = markVikingMode(dirtyFlags, vikingMode, (dirtyFlags & 0x300L) != 0);
                // read vikingMode ? zenrarix_background_list_item_viking : zenrarix_background_list_item
                sidelineBackground = AppCompatResources.getDrawable(mboundView0.getContext(), vikingMode ? R.drawable.zenrarix_background_list_item_viking : R.drawable.zenrarix_background_list_item);
        }
        // Under 0x8000 a count-mode row replaces that drawable with the darker one; without 0x8000
        // the drawable is cleared.
        if ((dirtyFlags & 0x8000L) != 0) {
                // list items in count mode use the darker background
                if(!notCountMode) {
                        sidelineBackground = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_list_item_darker);
                }
        }
        else {
                sidelineBackground = null;
        }
        // only list items with a sideline get a background
        Drawable background = ((dirtyFlags & 0x388L) != 0 && unboxHasSideline) ? sidelineBackground : noBackground;
        // batch finished
        if ((dirtyFlags & 0x210L) != 0) {
            // Each view is written only when its own mask is dirty, so unchanged views are left as
            // they are.
            ImageViewBindingAdapter.setImageDrawable(this.iconExpand, isExpandedIcon);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Tint lists need API 21; older devices keep the default tint.
            if(getBuildSdkInt() >= 21) {
                this.iconExpand.setImageTintList(Converters.convertColorToColorStateList(iconExpandTint));
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.iconExpand.setVisibility(iconExpandVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The listener covers the whole row; a null listener clears the stored one.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x388L) != 0) {
            // Example: hasSideline null or false writes a null background, removing any previous
            // one.
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // A null iconResource passes 0 here, while the visibility line below hides the icon.
            BindingAdapters.setImageResource(this.mboundView1, iconResourceValue);
            this.mboundView1.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView3.setVisibility(counterVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfCounter);
        }
    }

    // sets the vikingMode branch flags of the expressions depending on vikingMode
    private static long markVikingMode(long dirtyFlags, boolean vikingMode, boolean vikingModeDirty) {
        // vikingModeDirty covers the tint expressions, 0x8000000 the accent colour of an expanded
        // row, and 0x80000000 the non-count-mode background. For each that is due it ORs in the
        // viking or plain branch bit and returns the widened flags, which the caller must store
        // back.
        if(vikingModeDirty) {
            if(vikingMode) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x8000000L) != 0) {
            if(vikingMode) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x80000000L) != 0) {
            if(vikingMode) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        return dirtyFlags;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResource
        flag 1 (0x2L): counter
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): countMode
        flag 4 (0x10L): isExpanded
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): title
        flag 7 (0x80L): hasSideline
        flag 8 (0x100L): vikingMode
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
