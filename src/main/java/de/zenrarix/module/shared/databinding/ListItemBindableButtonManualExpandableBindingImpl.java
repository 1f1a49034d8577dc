/*
 * Binds a row layout with a titled button and two clickable text items, each paired with a
 * progress bar, to a set of nullable variables. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one step and pushes only the affected values into the views. Bit 0x1000
 * marks a full refresh and is part of every mask, so the invalidateAll called by the constructor
 * fills every view once. The button background is chosen in two stages: red wins, and the yellow
 * or dark drawable is loaded only when red is off.
 */
package de.zenrarix.module.shared.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zenrarix.module.shared.BR;
import de.zenrarix.module.shared.R;

public class ListItemBindableButtonManualExpandableBindingImpl extends ListItemBindableButtonManualExpandableBinding {

    /**
     * Both lookup tables are null, so mapBindings works with no included layouts and no views
     * found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * By their use in executeBindings, mboundView2 and mboundView4 are the first and second item
     * texts, and mboundView3 and mboundView5 are their progress bars.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.ProgressBar mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ProgressBar mboundView5;
    /**
     * Holds one bit per variable, from 0x1 for isLoadingFirst up to 0x400 for isRedBackground,
     * plus 0x1000 for a full refresh; the start value -1L sets every bit until the constructor's
     * invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindableButtonManualExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for the six bound views, indices 0 to 5, and hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBindableButtonManualExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the button, which becomes the inherited btn field; the count 0 means no
        // observable fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (Button) bindings[1]);
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, which loses nothing because
            // 0x1000 alone makes every block in executeBindings run.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch casts variable to its setter's type, so a value of the wrong type throws
        // ClassCastException; an id not listed here makes the method return false.
        if (BR.isLoadingFirst == variableId) {
            setIsLoadingFirst((java.lang.Boolean) variable);
        } else if (BR.isYellowBackground == variableId) {
            setIsYellowBackground((java.lang.Boolean) variable);
        } else if (BR.secondItemText == variableId) {
            setSecondItemText((java.lang.String) variable);
        } else if (BR.disableMargin == variableId) {
            setDisableMargin((java.lang.Boolean) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.onSecondItemClicked == variableId) {
            setOnSecondItemClicked((android.view.View.OnClickListener) variable);
        } else if (BR.onFirstItemCLicked == variableId) {
            setOnFirstItemCLicked((android.view.View.OnClickListener) variable);
        } else if (BR.isLoadingSecond == variableId) {
            setIsLoadingSecond((java.lang.Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.firstItemText == variableId) {
            setFirstItemText((java.lang.String) variable);
        } else if (BR.isRedBackground == variableId) {
            setIsRedBackground((java.lang.Boolean) variable);
        } else if (BR.canModifyMachines == variableId) {
            setCanModifyMachines((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a pass that clears the bit
     * afterwards reads the new value; notifyPropertyChanged informs observers and requestRebind
     * schedules executeBindings.
     */
    public void setIsLoadingFirst(@Nullable java.lang.Boolean IsLoadingFirst) {
        this.mIsLoadingFirst = IsLoadingFirst;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoadingFirst);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies in the background mask 0x1402, so a yellow change re-runs the red check before
     * any yellow drawable is chosen.
     */
    public void setIsYellowBackground(@Nullable java.lang.Boolean IsYellowBackground) {
        this.mIsYellowBackground = IsYellowBackground;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isYellowBackground);
        super.requestRebind();
    }

    public void setSecondItemText(@Nullable java.lang.String SecondItemText) {
        this.mSecondItemText = SecondItemText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondItemText);
        super.requestRebind();
    }

    /**
     * Stores nothing and sets no bit, so setVariable reports true for this id while no view
     * changes.
     */
    public void setDisableMargin(@Nullable java.lang.Boolean DisableMargin) {
        // no setter stmt
    }

    /**
     * Bit 0x10 only gates the button's listener, through mask 0x1010.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setOnSecondItemClicked(@Nullable android.view.View.OnClickListener OnSecondItemClicked) {
        this.mOnSecondItemClicked = OnSecondItemClicked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onSecondItemClicked);
        super.requestRebind();
    }

    public void setOnFirstItemCLicked(@Nullable android.view.View.OnClickListener OnFirstItemCLicked) {
        this.mOnFirstItemCLicked = OnFirstItemCLicked;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onFirstItemCLicked);
        super.requestRebind();
    }

    /**
     * Bit 0x80 only drives the second progress bar, through mask 0x1080.
     */
    public void setIsLoadingSecond(@Nullable java.lang.Boolean IsLoadingSecond) {
        this.mIsLoadingSecond = IsLoadingSecond;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isLoadingSecond);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setFirstItemText(@Nullable java.lang.String FirstItemText) {
        this.mFirstItemText = FirstItemText;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.firstItemText);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is part of mask 0x1402 and decides whether the yellow or dark stage runs at all.
     */
    public void setIsRedBackground(@Nullable java.lang.Boolean IsRedBackground) {
        this.mIsRedBackground = IsRedBackground;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isRedBackground);
        super.requestRebind();
    }

    public void setCanModifyMachines(@Nullable java.lang.Boolean CanModifyMachines) {
        // no setter stmt
    }

    /**
     * Always false: the constructor registered zero observable fields, so no field change can
     * arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every view in this pass sees the same set of
        // values.
        java.lang.Boolean mIsLoadingFirst = this.mIsLoadingFirst;
        java.lang.Boolean mIsYellowBackground = this.mIsYellowBackground;
        java.lang.String mSecondItemText = this.mSecondItemText;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onSecondItemClicked = mOnSecondItemClicked;
        android.view.View.OnClickListener onFirstItemCLicked = mOnFirstItemCLicked;
        java.lang.Boolean mIsLoadingSecond = this.mIsLoadingSecond;
        java.lang.String mTitle = this.mTitle;
        java.lang.String mFirstItemText = this.mFirstItemText;
        java.lang.Boolean mIsRedBackground = this.mIsRedBackground;
        int firstProgressVisibility = 0;
        int secondProgressVisibility = 0;
        boolean isRedBackground = false;
        Drawable defaultBackground = null;
        Drawable background = null;

        // Runs when isLoadingFirst changed or on a full refresh; safeUnbox turns null into false,
        // so a null flag hides the bar. Bits 0x4000 and 0x2000 only record the branch taken, in
        // the local copy.
        if ((dirtyFlags & 0x1001L) != 0) {
            boolean isLoadingFirst = safeUnbox(mIsLoadingFirst);
            if ((dirtyFlags & 0x1001L) != 0) {
                if (isLoadingFirst) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // the progress bar is only shown while loading
            firstProgressVisibility = isLoadingFirst ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            boolean isLoadingSecond = safeUnbox(mIsLoadingSecond);
            if ((dirtyFlags & 0x1080L) != 0) {
                if (isLoadingSecond) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // True gives VISIBLE; false or null gives GONE, which also frees the bar's space in
            // the layout.
            secondProgressVisibility = isLoadingSecond ? View.VISIBLE : View.GONE;
        }
        // Mask 0x1402 covers yellow, red and full refresh; yellow is included because the yellow
        // drawable is consulted only after red is known to be false. Local bit 0x20000 means not
        // red and 0x40000 means red.
        if ((dirtyFlags & 0x1402L) != 0) {
            isRedBackground = safeUnbox(mIsRedBackground);
            if ((dirtyFlags & 0x1402L) != 0) {
                if (isRedBackground) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // the yellow/dark background is only needed when the button is not red
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: red null and yellow true set 0x20000, then 0x100000, and load the yellow
            // rounded drawable; yellow null or false loads the dark one.
            boolean isYellowBackground = safeUnbox(mIsYellowBackground);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isYellowBackground) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            Context context = btn.getContext();
            defaultBackground = AppCompatResources.getDrawable(context,
                    isYellowBackground ? R.drawable.zenrarix_rounded_button_yellow : R.drawable.zenrarix_rounded_button_dark);
        }

        // If red, the red drawable is loaded directly and defaultBackground stays null because its
        // block was skipped.
        if ((dirtyFlags & 0x1402L) != 0) {
            if (isRedBackground) {
                background = AppCompatResources.getDrawable(btn.getContext(), R.drawable.zenrarix_rounded_button_red);
            } else {
                background = defaultBackground;
            }
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            ViewBindingAdapter.setBackground(this.btn, background);
        }
        // Each remaining update tests its own bit plus 0x1000, so changing one listener or text
        // touches only its view; null listeners and texts are passed straight through.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.btn.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, mTitle);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.mboundView2.setOnClickListener(onFirstItemCLicked);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mFirstItemText);
        }
        // firstProgressVisibility starts at 0, the value of VISIBLE, but it is read only under the
        // same mask that computed it above, so the default never reaches the bar.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.mboundView3.setVisibility(firstProgressVisibility);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.mboundView4.setOnClickListener(onSecondItemClicked);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mSecondItemText);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.mboundView5.setVisibility(secondProgressVisibility);
        }
    }
}
