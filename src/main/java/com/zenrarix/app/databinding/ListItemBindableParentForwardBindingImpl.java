/*
 * Binds one expandable parent row of a list: a title, a counter text, a click listener on the row
 * layout, and an expand icon whose tint and the row background follow two flags, count mode and
 * viking mode. Each setter stores its value, marks one dirty bit under the object lock, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears all bits at once and
 * updates only the views whose inputs changed. invalidateAll sets bit 0x40, which every mask in
 * executeBindings includes, so the first pass started by the constructor writes every view.
 */
package com.zenrarix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ListItemBindableParentForwardBindingImpl extends ListItemBindableParentForwardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemBindableParentForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the row's views by index, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBindableParentForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the expand icon, handed to the base class as expandableIcon; a local field
        // count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.expandableIcon.setTag(null);
        this.mboundView0 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit: it appears in every mask tested in
                // executeBindings, so the next pass rewrites all views.
                mDirtyFlags = 0x40L;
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
        // Each variable id maps to one setter. A value of the wrong type throws
        // ClassCastException, and null for a boolean or int id throws NullPointerException on
        // unboxing. Unknown ids return false so the caller can tell the variable was not taken.
        if (28 == variableId) {
            setCountMode((boolean) variable);
        }
        else if (29 == variableId) {
            setCounter((int) variable);
        }
        else if (88 == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (22 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (187 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (197 == variableId) {
            setVikingMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock that
     * executeBindings also takes, notify with the id setVariable uses, then request a rebind. Old
     * and new values are not compared, so setting the same value again still marks its views
     * dirty.
     */
    public void setCountMode(boolean CountMode) {
        this.mCountMode = CountMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setCounter(int Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setVikingMode(boolean VikingMode) {
        this.mVikingMode = VikingMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean countMode = mCountMode;
        int counter = mCounter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        boolean vikingMode = mVikingMode;
        java.lang.String counterJavaLangStringCounter = null;
        boolean notCountMode = false;
        int counterVisibility = 0;
        int expandableIconTint = 0;
        android.graphics.drawable.Drawable expandableBackground = null;
        android.graphics.drawable.Drawable background = null;

        // Mask 0x61 covers count mode, viking mode and full refresh. The background depends on
        // both flags, and the counter visibility depends on count mode.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (countMode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            notCountMode = !countMode;
            if ((dirtyFlags & 0x61L) != 0) {
                // Bit 0x4000 is set only outside count mode, and it gates loading the
                // viking-dependent drawable below.
                if (notCountMode) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // the counter is only shown in count mode
                counterVisibility = ((((dirtyFlags & 0x41L) != 0) && !countMode) ? (View.GONE) : (View.VISIBLE));
        }
        // The counter becomes text through String.valueOf, so 7 is shown as "7".
        if ((dirtyFlags & 0x42L) != 0) {
                counterJavaLangStringCounter = java.lang.String.valueOf(counter);
        }
        // Viking mode picks one of two color resources, resolved through the icon's context.
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (vikingMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (vikingMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                expandableIconTint = getColorFromResource(this.expandableIcon, ((vikingMode) ? (2131034198) : (2131034188)));
        }
        // The drawable is fetched only when the row is not in count mode, the only case in which
        // it becomes the background.
        if ((dirtyFlags & 0x4000L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (vikingMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (vikingMode) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                expandableBackground = AppCompatResources.getDrawable(mboundView0.getContext(), ((vikingMode) ? (2131165556) : (2131165550)));
        }

        // Worked case: count mode is off and setVikingMode(true) is called. Bit 0x20 matches 0x61,
        // and not-count-mode adds 0x4000, so the viking tint and drawable become the icon tint and
        // the row background. Masks 0x41, 0x42, 0x48 and 0x50 do not match, so the counter, title
        // and listener are left as they are.
        if ((dirtyFlags & 0x61L) != 0) {
            if (notCountMode) {
                    background = expandableBackground;
            }
            else {
                    background = AppCompatResources.getDrawable(mboundView0.getContext(), 2131165552);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // setImageTintList exists only from API level 21, so on older devices this binding
            // leaves the icon untinted.
            if (getBuildSdkInt() >= 21) {

                this.expandableIcon.setImageTintList(Converters.convertColorToColorStateList(expandableIconTint));
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Counter visibility is written only when count mode or full refresh is dirty, because on
        // other passes it holds the default VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView2.setVisibility(counterVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, counterJavaLangStringCounter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setIsExpanded(boolean isExpanded) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
