/*
 * Binds an attachment list row: a name, a size in megabytes, a row click listener, a delete button
 * with its own listener, an icon chosen from MIME type and URI, and a background that transparent
 * mode removes. Edit mode shows the delete button and hides a second image; otherwise the reverse
 * holds. Each of the eight setters sets its own dirty bit, 0x1 for mimeType up to 0x80 for size,
 * and invalidateAll sets 0x100. executeBindings then updates only the views whose mask contains a
 * changed bit, and every mask includes 0x100, so a full invalidation updates every view. No
 * variable is observed, so only setter calls trigger rebinds.
 */
package com.zenrarix.module.connect.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zenrarix.module.connect.ui.BR;
import com.zenrarix.module.connect.ui.R;

public class ListItemBindableAttachmentBindingImpl extends ListItemBindableAttachmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final de.zenrarix.module.shared.ui.ForegroundLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ListItemBindableAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 attachment image, 2 name text, 3 size text, 4 delete button,
        // 5 the image shown outside edit mode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBindableAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 1 become the two public views; the other four are kept in private fields
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.buttonDelete.setTag(null);
        this.mboundView0 = (de.zenrarix.module.shared.ui.ForegroundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.myZenrarixProductImage.setTag(null);
        setRootTag(root);
        // First full bind, so every view is set even before any variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the bit just above the eight variable bits and stands for "rebind
                // everything".
                mDirtyFlags = 0x100L;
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
        if (BR.mimeType == variableId) {
            setMimeType((String) variable);
        }
        else if (BR.transparentMode == variableId) {
            setTransparentMode((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDeleteClick == variableId) {
            setOnDeleteClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.attachmentUri == variableId) {
            setAttachmentUri((android.net.Uri) variable);
        }
        else if (BR.size == variableId) {
            setSize((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores the value, sets its bit (0x1 mimeType, 0x2 transparentMode, 0x4 name,
     * 0x8 editMode, 0x10 onClickListener, 0x20 onDeleteClick, 0x40 attachmentUri, 0x80 size),
     * announces the change and requests a rebind.
     */
    public void setMimeType(@Nullable String MimeType) {
        this.mMimeType = MimeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mimeType);
        super.requestRebind();
    }
    public void setTransparentMode(@Nullable Boolean TransparentMode) {
        this.mTransparentMode = TransparentMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transparentMode);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setOnDeleteClick(@Nullable android.view.View.OnClickListener OnDeleteClick) {
        this.mOnDeleteClick = OnDeleteClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onDeleteClick);
        super.requestRebind();
    }
    public void setAttachmentUri(@Nullable android.net.Uri AttachmentUri) {
        this.mAttachmentUri = AttachmentUri;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.attachmentUri);
        super.requestRebind();
    }
    public void setSize(@Nullable Long Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps changes made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean transparentModeBoolean = false;
        boolean editModeBoolean = false;
        boolean attachmentUriMimeTypeBooleanDefaultValueInvalid0DefaultValueInvalid0 = false;
        boolean editModeBooleanInverse = false;
        int editModeBooleanVISIBLEEditModeBooleanGONE = 0;
        Drawable drawableTransparentModeMyZenrarixProductImageAndroidDrawableZenrarixBackgroundListItemDrawableNull = null;
        java.lang.String formatSizeSafeUnbox1000000SizeSafeUnbox10000001f41aMb = null;
        int editModeBooleanVISIBLEEditModeBooleanGONE2 = 0;
        java.lang.String mimeType = mMimeType;
        java.lang.Boolean transparentMode = mTransparentMode;
        java.lang.String name = mName;
        java.lang.Boolean editMode = mEditMode;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onDeleteClick = mOnDeleteClick;
        android.net.Uri attachmentUri = mAttachmentUri;
        java.lang.Long size = mSize;

        // 0x141 is mimeType (0x1) plus attachmentUri (0x40) plus invalidateAll (0x100); the icon
        // depends on both values, so a change to either one redraws it.
        if ((dirtyFlags & 0x141L) != 0) {

                // read attachmentUri == null
                attachmentUriMimeTypeBooleanDefaultValueInvalid0DefaultValueInvalid0 = (attachmentUri) == (null);
            if((dirtyFlags & 0x141L) != 0) {
                if(attachmentUriMimeTypeBooleanDefaultValueInvalid0DefaultValueInvalid0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x102 covers transparentMode and invalidateAll; true gives no background, while false or
        // null loads the list-item drawable through the root view's context.
        if ((dirtyFlags & 0x102L) != 0) {



                // read safeUnbox(transparentMode)
                transparentModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(transparentMode);
            if((dirtyFlags & 0x102L) != 0) {
                if(transparentModeBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read transparentMode ? null : AppCompatResources.getDrawable(mboundView0.context, R.drawable.zenrarix_background_list_item)
                drawableTransparentModeMyZenrarixProductImageAndroidDrawableZenrarixBackgroundListItemDrawableNull = ((transparentModeBoolean) ? (null) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.zenrarix_background_list_item)));
            }
        // 0x108 covers editMode and invalidateAll; true makes the delete button VISIBLE and slot 5
        // GONE, and false or null does the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x108L) != 0) {



                // read safeUnbox(editMode)
                editModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editMode);
            if((dirtyFlags & 0x108L) != 0) {
                if(editModeBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !editMode
                editModeBooleanInverse = !editModeBoolean;
            if((dirtyFlags & 0x108L) != 0) {
                if(editModeBooleanInverse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read editMode ? View.VISIBLE : View.GONE
                editModeBooleanVISIBLEEditModeBooleanGONE = ((editModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !editMode ? View.VISIBLE : View.GONE
                editModeBooleanVISIBLEEditModeBooleanGONE2 = ((editModeBooleanInverse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The size is divided by 1,000,000.0 and printed with one decimal, so 2,500,000 gives "2.5
        // MB" and 999 or null gives "0.0 MB"; with no locale argument, the default locale chooses
        // the decimal separator.
        if ((dirtyFlags & 0x180L) != 0) {


                // read %.1f MB
                formatSizeSafeUnbox1000000SizeSafeUnbox10000001f41aMb = java.lang.String.format("%.1f MB", ((androidx.databinding.ViewDataBinding.safeUnbox(size)) / (1000000.0)));
        }
        // A null drawable in transparent mode clears the row background.
        if ((dirtyFlags & 0x102L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, drawableTransparentModeMyZenrarixProductImageAndroidDrawableZenrarixBackgroundListItemDrawableNull);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // A null listener removes the row's click handling.
                this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // The delete listener is set even while the button is hidden by edit mode.
                this.buttonDelete.setOnClickListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // A null name shows as empty text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatSizeSafeUnbox1000000SizeSafeUnbox10000001f41aMb);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // The two visibilities always come from the same flag and are always opposite.
                this.buttonDelete.setVisibility(editModeBooleanVISIBLEEditModeBooleanGONE);
                this.mboundView5.setVisibility(editModeBooleanVISIBLEEditModeBooleanGONE2);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                // Called whenever the MIME type or URI changes, including when the URI is null.
                com.zenrarix.module.connect.ui.classes.BindingAdapterKt.setAttachmentIcon(this.myZenrarixProductImage, mimeType, attachmentUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
